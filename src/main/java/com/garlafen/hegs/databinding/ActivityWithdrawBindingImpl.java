/*
 * Binds the withdraw screen's view tree to a tip bean and a user bean, tracking what changed in
 * the bit mask mDirtyFlags. The setters store a bean, set its bit, notify and request a rebind.
 * invalidateAll instead sets bit 0x10 and invalidates the two included loading layouts.
 * executeBindings copies and clears the mask under the lock, reads bean values only for the groups
 * whose bits are set, writes the views, and then runs the included bindings. The constructor calls
 * invalidateAll last, after every field is assigned, so the first pass fills every view.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the bindings array that mapBindings returns. setIncludes(9, ...)
        // declares that the FrameLayout in slot 9 hosts two included layouts, whose bindings go
        // into slots 11 and 12; the constructor reads them back from there as vsErrorRefresh and
        // vsLoading.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(9, 
            new String[] {"layout_loading_error", "layout_loading_view"},
            new int[] {11, 12},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_view});
        // Views that have an id but no binding expression are mapped by id to slots 13 to 23.
        // Slots 0 to 10 are filled from the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 13);
        sViewsWithIds.put(R.id.rel_title, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.img_history, 16);
        sViewsWithIds.put(R.id.ll_coins, 17);
        sViewsWithIds.put(R.id.ll_diamonds, 18);
        sViewsWithIds.put(R.id.fl_ad_container, 19);
        sViewsWithIds.put(R.id.ll_content, 20);
        sViewsWithIds.put(R.id.tablayout, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
        sViewsWithIds.put(R.id.ll_withdraw, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the root once and returns the 24-slot array, which the private constructor
     * unpacks by index.
     */
    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves one observer slot for each included binding, and
        // onFieldChange cases 0 and 1 match these two slots. Each index must match the view type
        // it is cast to, or the cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[11]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[12]
            );
        // Each view found through its binding tag has that tag cleared once it is captured.
        this.llTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.hjq.shape.view.ShapeTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.grantland.widget.AutofitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        // Registers both included bindings as children of this binding. executeBindings later runs
        // them through executeBindingsOn.
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        // Must come after the fields above are set, because invalidateAll calls into
        // vsErrorRefresh and vsLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class after construction happens under this
        // lock, so setters on other threads cannot interleave with a pass.
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. Nothing is lost,
                // because 0x10 lies inside both group masks, 0x14 and 0x18: the next pass re-reads
                // both beans and also rewrites the static labels.
                mDirtyFlags = 0x10L;
        }
        vsErrorRefresh.invalidateAll();
        vsLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the children are queried, so a child's own locking never
        // nests inside this one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vsErrorRefresh.hasPendingBindings()) {
            return true;
        }
        if (vsLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setTipBean((com.garlafen.hegs.bean.WithdrawBean.Deposit) variable);
        }
        else if (31 == variableId) {
            setUserbean((com.garlafen.hegs.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipBean(@Nullable com.garlafen.hegs.bean.WithdrawBean.Deposit TipBean) {
        this.mTipBean = TipBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 28, the same id that setVariable routes here.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUserbean(@Nullable com.garlafen.hegs.bean.UserInfoBean Userbean) {
        this.mUserbean = Userbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
            case 1 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        // Only fieldId 0 marks the bit, 0x1 here and 0x2 in onChangeVsLoading. Any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.garlafen.hegs.bean.WithdrawBean.Deposit tipBean = mTipBean;
        int tipBeanBg = 0;
        boolean tipBeanShowFawryCashSucceed = false;
        int tipBeanTipTextColor = 0;
        int tipBeanShowFawryCashSucceedMipmapWithdrawalIconArrowTipsMipmapWithdrawalIconArrowTipsFail = 0;
        com.garlafen.hegs.bean.UserInfoBean userbean = mUserbean;
        java.lang.String tipBeanTip = null;
        java.lang.String userbeanCoinBalance = null;
        java.lang.String userbeanDiamondBalance = null;
        boolean tipBeanShow = false;

        // 0x14 is the tipBean bit 0x4 plus the refresh bit 0x10. For example, after only
        // setTipBean the flags are 0x4: 0x4 & 0x14 is nonzero, so this block runs, while 0x4 &
        // 0x18 is 0, so the user block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            // tipBean.show is only read when tipBean is set
            if(tipBean != null) {
                    // Bit 0x100 gates the later isShow read. Bit 0x80 records the null case, in
                    // which tipBeanShow stays false.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                if (tipBean != null) {
                    // read tipBean.tipBg
                    tipBeanBg = tipBean.getTipBg();
                    // read tipBean.tip
                    tipBeanTip = tipBean.getTip();
                    // read tipBean.showFawryCashSucceed
                    tipBeanShowFawryCashSucceed = tipBean.isShowFawryCashSucceed();
                    // read tipBean.tipTextColor
                    tipBeanTipTextColor = tipBean.getTipTextColor();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(tipBeanShowFawryCashSucceed) {
                        // Bits 0x40 and 0x20 record which branch the success flag took. The icon
                        // below is picked from the same boolean: true gives
                        // withdrawal_icon_arrow_tips and false gives
                        // withdrawal_icon_arrow_tips_fail.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (tipBean.showFawryCashSucceed) ? @mipmap/withdrawal_icon_arrow_tips : @mipmap/withdrawal_icon_arrow_tips_fail
                tipBeanShowFawryCashSucceedMipmapWithdrawalIconArrowTipsMipmapWithdrawalIconArrowTipsFail = ((tipBeanShowFawryCashSucceed) ? (com.garlafen.hegs.R.mipmap.withdrawal_icon_arrow_tips) : (com.garlafen.hegs.R.mipmap.withdrawal_icon_arrow_tips_fail));
        }
        // 0x18 is the userbean bit 0x8 plus the refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                if (userbean != null) {
                    // read userbean.coinBalance
                    userbeanCoinBalance = userbean.coinBalance;
                    // read userbean.diamondBalance
                    userbeanDiamondBalance = userbean.diamondBalance;
                }
        }
        // Set only in the block above, when tipBean was non-null in this same pass. This keeps
        // isShow from being called on null.
        if ((dirtyFlags & 0x100L) != 0) {



                if (tipBean != null) {
                    // read tipBean.show
                    tipBeanShow = tipBean.isShow();
                }
        }

        // All five tip-related view writes share the 0x14 condition, so the background,
        // visibility, text, colour and icon always update together.
        if ((dirtyFlags & 0x14L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.llTip, tipBeanBg);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.llTip, tipBeanShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tipBeanTip);
            com.garlafen.hegs.utils.CustomBindingAdapter.setTextColorInt(this.mboundView7, tipBeanTipTextColor);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView8, tipBeanShowFawryCashSucceedMipmapWithdrawalIconArrowTipsMipmapWithdrawalIconArrowTipsFail);
        }
        // Only the refresh bit 0x10 reaches this block, so it runs after invalidateAll and never
        // after a bean setter alone. For example, after setUserbean the flags are 0x8, and 0x8 &
        // 0x10 is 0.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, TH.getString("app_withdraw_confirm"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TH.getString("app_withdraw_my_coin"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TH.getString("app_withdraw_my_diamond"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, TH.getString("app_withdraw"));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The balances are plain field reads, coinBalance and diamondBalance, and are written
            // as text without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userbeanCoinBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userbeanDiamondBalance);
        }
        // The included bindings run on every pass, whatever the flags, after this binding's own
        // views are written.
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsErrorRefresh
        flag 1 (0x2L): vsLoading
        flag 2 (0x4L): tipBean
        flag 3 (0x8L): userbean
        flag 4 (0x10L): null
        flag 5 (0x20L): tipBean.showFawryCashSucceed is false
        flag 6 (0x40L): tipBean.showFawryCashSucceed is true
        flag 7 (0x80L): tipBean is null
        flag 8 (0x100L): tipBean is not null
    flag mapping end*/
}
