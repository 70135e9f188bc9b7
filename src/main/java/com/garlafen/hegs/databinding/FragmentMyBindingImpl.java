/*
 * Keeps the views of this screen in step with a MyViewModel: the view model's userInfo LiveData
 * drives the name, id, coin and diamond balances, avatar and sign-in icon, while a fixed set of
 * labels and the refresh header color are applied on full refreshes. The constructor maps the
 * inflated views into numbered slots, fills the fields and calls invalidateAll. After that,
 * setViewmodel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object's lock and updates only the views each bit covers:
 * 0x1 for a userInfo change, 0x2 for a new view model, 0x4 for a full refresh.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Holds the view model reference in mViewmodel and the pending work as bits of mDirtyFlags, both
 * read by executeBindings.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_userinfo, 16);
        sViewsWithIds.put(R.id.ll_withdraw, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.rel_invite_friends, 19);
        sViewsWithIds.put(R.id.rel_invite_code, 20);
        sViewsWithIds.put(R.id.rel_help, 21);
        sViewsWithIds.put(R.id.rel_app_commit, 22);
        sViewsWithIds.put(R.id.rel_set, 23);
        sViewsWithIds.put(R.id.fl_ad_container, 24);
        sViewsWithIds.put(R.id.test_launch, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 26 slots, indices 0 to 25. A smaller count would make the casts
        // below read past the end of the array, since slot 25 holds test_launch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the userInfo LiveData in slot 0, is
        // tracked. Each cast reads the slot the view was given, for example the banner from slot
        // 18 and refreshLayout from slot 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clears the tags of the views that receive expressions, now that each is reachable
        // through a field.
        this.freshHeader.setTag(null);
        this.imgSign.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvDiamond.setTag(null);
        this.userIcon.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first executeBindings; only passes with that bit apply
        // the labels and the header color.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it. Because 0x4 also falls inside the 0x7 mask in
     * executeBindings, one full pass rereads the user info as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings that consumes its bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 34 is handled, and its value is cast to MyViewModel, so another type under that id
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewmodel((com.garlafen.hegs.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x2 so the rebind it requests reads the new value.
     * Observation of userInfo is re-registered in executeBindings, not here.
     */
    @Override
    public void setViewmodel(@Nullable com.garlafen.hegs.viewmodel.MyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot registered, by updateLiveDataRegistration in executeBindings; any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserInfo((androidx.lifecycle.MutableLiveData<com.garlafen.hegs.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1 and returns true so a rebind follows; other field ids are ignored
     * and return false.
     */
    private boolean onChangeViewmodelUserInfo(androidx.lifecycle.MutableLiveData<com.garlafen.hegs.bean.UserInfoBean> ViewmodelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserInfoUserIdS = null;
        java.lang.String viewmodelUserInfoDiamondBalance = null;
        java.lang.String viewmodelUserInfoCoinBalance = null;
        com.garlafen.hegs.viewmodel.MyViewModel viewmodel = mViewmodel;
        int viewmodelUserInfoSign_status = 0;
        int viewmodelUserInfoSign_statusImgSignRes = 0;
        boolean viewmodelUserInfoSigned = false;
        com.garlafen.hegs.bean.UserInfoBean viewmodelUserInfoValue = null;
        java.lang.String viewmodelUserInfoName = null;
        java.lang.String viewmodelUserInfoImg = null;
        androidx.lifecycle.MutableLiveData<com.garlafen.hegs.bean.UserInfoBean> viewmodelUserInfo = null;

        // Any of bits 0x1, 0x2 or 0x4 rereads the whole chain. A null model or a null LiveData
        // value leaves every string null and sign_status at 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.userInfo
                    viewmodelUserInfo = viewmodel.getUserInfo();
                }
                // Called even when userInfo is null, so that a previously observed LiveData is
                // dropped when the model changes or is cleared.
                updateLiveDataRegistration(0, viewmodelUserInfo);
                if (viewmodelUserInfo != null) {
                    // read viewmodel.userInfo.getValue()
                    viewmodelUserInfoValue = viewmodelUserInfo.getValue();
                }


                if (viewmodelUserInfoValue != null) {
                    // read viewmodel.userInfo.getValue().getUserIdS()
                    viewmodelUserInfoUserIdS = viewmodelUserInfoValue.getUserIdS();
                    // read viewmodel.userInfo.getValue().img
                    viewmodelUserInfoImg = viewmodelUserInfoValue.img;
                    // read viewmodel.userInfo.getValue().sign_status
                    viewmodelUserInfoSign_status = viewmodelUserInfoValue.sign_status;
                    // read viewmodel.userInfo.getValue().coinBalance
                    viewmodelUserInfoCoinBalance = viewmodelUserInfoValue.coinBalance;
                    // read viewmodel.userInfo.getValue().diamondBalance
                    viewmodelUserInfoDiamondBalance = viewmodelUserInfoValue.diamondBalance;
                    // read viewmodel.userInfo.getValue().name
                    viewmodelUserInfoName = viewmodelUserInfoValue.name;
                }


                // read (viewmodel.userInfo.getValue().sign_status == 1)
                viewmodelUserInfoSigned = (viewmodelUserInfoSign_status) == (1);
            // Bits 0x10 and 0x8 mark, on the local copy only, which branch of the signed test was
            // taken; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelUserInfoSigned) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.userInfo.getValue().sign_status == 1 ? R.mipmap.my_icon_signedin : R.mipmap.my_icon_signin
                viewmodelUserInfoSign_statusImgSignRes = ((viewmodelUserInfoSigned) ? (R.mipmap.my_icon_signedin) : (R.mipmap.my_icon_signin));
        }
        // Bit 0x4 comes only from invalidateAll, so the accent color and fixed labels are set on
        // the first pass and on explicit full refreshes, not when the model or the user info
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.scwang.smart.refresh.header.MaterialHeader freshHeader1 = this.freshHeader;
            // Resolves colorAccent through the header view's own resources before passing it to
            // CustomBindingAdapter.setColorSchemeColors.
            int freshHeaderColorAccentColorFromResourceFreshHeader = getColorFromResource(freshHeader1, R.color.colorAccent);

            com.garlafen.hegs.utils.CustomBindingAdapter.setColorSchemeColors(freshHeader1, freshHeaderColorAccentColorFromResourceFreshHeader);
            java.lang.String mboundView102 = null;

            // Each label is the value TH.getString returns for one fixed key, applied to one text
            // view. Changing a key here affects only that view.
            mboundView102 = com.garlafen.hegs.TH.getString("app_my_invite_friends");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView102);
            java.lang.String mboundView112 = null;

            mboundView112 = com.garlafen.hegs.TH.getString("app_my_invite_friends_award");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView112);
            java.lang.String mboundView122 = null;

            mboundView122 = com.garlafen.hegs.TH.getString("app_my_write_invite_code");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView122);
            java.lang.String mboundView132 = null;

            mboundView132 = com.garlafen.hegs.TH.getString("app_my_help");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView132);
            java.lang.String mboundView142 = null;

            mboundView142 = com.garlafen.hegs.TH.getString("app_my_app_commit");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView142);
            java.lang.String mboundView152 = null;

            mboundView152 = com.garlafen.hegs.TH.getString("app_my_set");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView152);
            java.lang.String mboundView72 = null;

            mboundView72 = com.garlafen.hegs.TH.getString("app_my_withdraw");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView72);
            java.lang.String mboundView92 = null;

            mboundView92 = com.garlafen.hegs.TH.getString("app_my_diamond");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView92);
        }
        // Example: sign_status 1 selects my_icon_signedin, while 0, 2 or a missing user value
        // selects my_icon_signin. Null strings are passed to setText unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.imgSign, viewmodelUserInfoSign_statusImgSignRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelUserInfoUserIdS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelUserInfoCoinBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, viewmodelUserInfoDiamondBalance);
            // Passes the avatar URL, null when there is no user value, together with
            // my_icon_head_head to CustomBindingAdapter.setImageUrl.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.userIcon, viewmodelUserInfoImg, R.mipmap.my_icon_head_head);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
