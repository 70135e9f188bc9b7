/*
 * Fills the settings binding from the view tree. Slots 1–6 come from ids, and the root and two
 * id-less TextViews take slots 0, 7 and 8. setUserinfo, or setVariable with id 32, stores a bean
 * and sets flag 0x1. invalidateAll sets 0x2. Either flag makes executeBindings read the bean's
 * Facebook and Google names and write them into the two id-less TextViews.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.BR;
import com.garlafen.hegs.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine slots in all. Slots 0, 7 and 8 have no id and are found through binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.rel_clear_cache, 1);
        sViewsWithIds.put(R.id.tv_cache, 2);
        sViewsWithIds.put(R.id.rel_user_agreements, 3);
        sViewsWithIds.put(R.id.rel_privacy_policy, 4);
        sViewsWithIds.put(R.id.rel_about, 5);
        sViewsWithIds.put(R.id.tv_logout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, from index 0 through index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // These TextViews show the userinfo names. They are reachable only through these private
        // fields.
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag used for a full invalidation. Because executeBindings tests the
                // mask 0x3L, it also rewrites both name TextViews.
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
        // Id 32 is the only variable accepted, and the value is cast to UserInfoBean. Any other id
        // leaves variableSet false, and the method returns it.
        if (32 == variableId) {
            setUserinfo((com.garlafen.hegs.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserinfo(@Nullable com.garlafen.hegs.bean.UserInfoBean Userinfo) {
        // The field is stored first, then the flag is set, so the rebind that follows reads the
        // new bean. notifyPropertyChanged tells observers of this binding, and requestRebind
        // schedules the view update.
        this.mUserinfo = Userinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read into a local once, so a setUserinfo call during the pass cannot give
        // the two names from different beans.
        com.garlafen.hegs.bean.UserInfoBean userinfo = mUserinfo;
        java.lang.String userinfoFacebookName = null;
        java.lang.String userinfoGoogleName = null;

        // 0x3L covers userinfo (0x1L) and full invalidation (0x2L). For example, after only
        // setUserinfo, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the names are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If userinfo is null, both names stay null and both TextViews are given null
                // text.
                if (userinfo != null) {
                    // read userinfo.getFacebookName()
                    userinfoFacebookName = userinfo.getFacebookName();
                    // read userinfo.getGoogleName()
                    userinfoGoogleName = userinfo.getGoogleName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userinfoFacebookName);
            // The Google name goes into slot 8, and the Facebook name into slot 7 on the line
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userinfoGoogleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
