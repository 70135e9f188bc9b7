/*
 * Keeps one header view group in step with a nullable TotalFinishedDTO. setBean stores the object,
 * sets dirty bit 0x1 and asks for a rebind; executeBindings later copies its nickname, getDesc()
 * text and avatar into tvName, tvDesc and userIcon. The setters, invalidateAll, hasPendingBindings
 * and executeBindings share one bitmask of dirty flags, guarded by synchronizing on this instance.
 * Bit 0x1 means the bean changed and bit 0x2 means a full refresh.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupAssistTopBindingImpl extends PopupAssistTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    // Binding Impl
    public PopupAssistTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the tagged views: slot 0 is the root FrameLayout, 1
        // the avatar image, 2 the name and 3 the description. Because sViewsWithIds is null, no
        // id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupAssistTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only so mapBindings could find each view, so each is reset to null
        // once the view is captured.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // This comes last, so the first bind sees flag 0x2 and fills every view even if setBean is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the bean property and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.InviteAssistIndexBean.TotalFinishedDTO) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garlafen.hegs.bean.InviteAssistIndexBean.TotalFinishedDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBean that arrives during
            // the view updates marks the binding dirty again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickname = null;
        android.text.Spanned beanDesc = null;
        java.lang.String beanAvatar = null;
        com.garlafen.hegs.bean.InviteAssistIndexBean.TotalFinishedDTO bean = mBean;

        // Either bit triggers a full read. After only setBean the flags are 0x1, and 0x1 & 0x3 =
        // 1, so all three fields are read again. A null bean leaves all three values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.nickname;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                }
                if (bean != null) {
                    // read bean.getDesc()
                    beanDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.userIcon, beanAvatar, R.mipmap.my_icon_head_head);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
