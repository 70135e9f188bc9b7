/*
 * Fills the newcomer-gift popup from a ParentUserInfoBean. A LinearLayout's visibility argument is
 * true exactly when the bean is present, the avatar is loaded from its img field with
 * R.mipmap.my_icon_head_head as the extra argument, and two TextViews show its name and getId().
 * Six more views are known only by id and are handed to the parent binding with no bound data.
 * setParentinfo, or setVariable with id 22, stores the bean and sets flag 0x1, while invalidateAll
 * sets 0x2. executeBindings clears the flags under the lock and applies all four values when
 * either flag was set.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupHomeNewcomerGiftBindingImpl extends PopupHomeNewcomerGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id go in this table, each given a slot after the tagged bound
        // views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.tv_gold, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.rl_submit, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PopupHomeNewcomerGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 4 for the tagged views and 5 to 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupHomeNewcomerGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes these in its own parameter order, not by slot; for example,
        // slot 6 comes before slot 5. Reordering these casts would hand views to the wrong fields
        // or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // userIcon is slot 2, assigned by the parent constructor. Its tag is cleared here because
        // it receives an image binding.
        this.userIcon.setTag(null);
        setRootTag(root);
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
        if (22 == variableId) {
            setParentinfo((com.garlafen.hegs.bean.ParentUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParentinfo(@Nullable com.garlafen.hegs.bean.ParentUserInfoBean Parentinfo) {
        this.mParentinfo = Parentinfo;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.ParentUserInfoBean parentinfo = mParentinfo;
        boolean parentinfoJavaLangObjectNull = false;
        java.lang.String parentinfoImg = null;
        java.lang.String parentinfoName = null;
        java.lang.String parentinfoGetId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When parentinfo is null, every value keeps its default: the visibility argument
                // false and the three strings null.
                if (parentinfo != null) {
                    // Inside this branch the comparison is always true, so the value ends up true
                    // exactly when parentinfo is non-null.
                    parentinfoJavaLangObjectNull = parentinfo != null;
                    parentinfoImg = parentinfo.img;
                    parentinfoName = parentinfo.name;
                    parentinfoGetId = parentinfo.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView1, parentinfoJavaLangObjectNull);
            // The mipmap resource is passed together with the URL. With a null bean, the URL
            // passed is null.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.userIcon, parentinfoImg, com.garlafen.hegs.R.mipmap.my_icon_head_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parentinfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentinfoGetId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
