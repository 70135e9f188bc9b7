/*
 * Concrete binding that copies a Top10Bean.UserBean into a ranking row. It fills the ranking and
 * step-count texts from the bean's no and step_count, the nickname from name and the avatar from
 * img, and shows or hides one image view according to is_friends. setBean records the bean and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under a lock, then pushes values into the views when either bit is set. The constructor
 * maps slots 0 to 5 by binding tags and slot 6, tv_icon, by its id.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ReportTopItemLinerBindingImpl extends ReportTopItemLinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_icon has an id but no expression, so it is the only view placed through this table;
        // the other slots come from binding tags.
        sViewsWithIds.put(R.id.tv_icon, 6);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ReportTopItemLinerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 slots: the root at 0, five views with expressions at 1 to 5, and tv_icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportTopItemLinerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the abstract constructor: tvIcon, tvNickname, tvRanking, userIcon. For
        // example, bindings[1] holds the ranking text and bindings[4] the nickname.
        super(bindingComponent, (android.view.View) root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the tags used for mapping so they do not stay on the views.
        this.tvNickname.setTag(null);
        this.tvRanking.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, separate from the bean bit 0x1. The assignment
                // replaces pending bits without losing a pending bean, because executeBindings
                // tests both with mask 0x3 and always reads mBean.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "bean" variable
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.Top10Bean.UserBean) variable);
        }
        else {
            // Any other id yields false, telling the caller this layout has no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.Top10Bean.UserBean Bean) {
        // The field is written before the dirty bit, so a pass triggered by this call reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change for property id 3 to any registered property-change callbacks
        // before the rebind is scheduled.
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
            // Copying and zeroing the flags under the lock means a setBean that arrives during the
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIs_friends = 0;
        int beanStep_count = 0;
        String beanNameGetValue = null;
        boolean android_viewVisibility_beanIs_friendsJavaLangStringBeanNoAndroidViewVisibilityGone = false;
        int android_viewVisibility_beanIs_friendsJavaLangStringBeanNo = 0;
        java.lang.String stringValueOfBeanStep_count = null;
        // Reading mBean once means every view in this pass uses the same bean, even if setBean
        // runs meanwhile.
        com.garlafen.hegs.bean.Top10Bean.UserBean bean = mBean;
        java.lang.String beanImgGetValue = null;
        int beanNo = 0;
        java.lang.String stringValueOfBeanNo = null;

        // Either the bean bit or the invalidate bit recomputes every value; there is no per-field
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default. is_friends then reads as 0, so
                // the image view is hidden, both numbers show "0", and name and img are passed on
                // as null.
                if (bean != null) {
                    // read bean.is_friends
                    beanIs_friends = bean.is_friends;
                    // read bean.step_count
                    beanStep_count = bean.step_count;
                    // read bean.name
                    beanNameGetValue = bean.name;
                    // read bean.img
                    beanImgGetValue = bean.img;
                    // read bean.no
                    beanNo = bean.no;
                }


                // read bean.is_friends == 0
                android_viewVisibility_beanIs_friendsJavaLangStringBeanNoAndroidViewVisibilityGone = ((beanIs_friends) == (0));
                // read String.valueOf(bean.step_count)
                stringValueOfBeanStep_count = java.lang.String.valueOf(beanStep_count);
                // read String.valueOf(bean.no)
                stringValueOfBeanNo = java.lang.String.valueOf(beanNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(android_viewVisibility_beanIs_friendsJavaLangStringBeanNoAndroidViewVisibilityGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (bean.is_friends == 0) ? View.GONE : View.VISIBLE
                android_viewVisibility_beanIs_friendsJavaLangStringBeanNo = ((android_viewVisibility_beanIs_friendsJavaLangStringBeanNoAndroidViewVisibilityGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: is_friends 1 gives View.VISIBLE and is_friends 0 gives View.GONE.
            // step_count 1234 and no 5 become the strings "1234" and "5".
            this.mboundView3.setVisibility(android_viewVisibility_beanIs_friendsJavaLangStringBeanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfBeanStep_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, stringValueOfBeanNo);
            // Passes the img string to CustomBindingAdapter.setImageUrl along with the mipmap
            // resource my_icon_head_head; a null bean passes a null string.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.userIcon, beanImgGetValue, R.mipmap.my_icon_head_head);
        }
    }
}
