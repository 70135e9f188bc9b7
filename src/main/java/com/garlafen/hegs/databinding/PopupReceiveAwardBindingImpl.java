/*
 * Binds a CoinInfoBean to the receive-award popup layout. setBean stores the bean, sets dirty bit
 * 0 and asks for a rebind, and invalidateAll sets bit 1. executeBindings later copies and clears
 * the mask under the instance lock. In one pass it reads each bean value once, derives texts,
 * visibilities and image resources from them, and writes every data-driven view when bit 0 or bit
 * 1 is set. The four fixed labels are written only when bit 1 is set, so they refresh on
 * construction and invalidateAll but not on setBean.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlafen.hegs.R;

public class PopupReceiveAwardBindingImpl extends PopupReceiveAwardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sll_info, tv_close and fl_ad_container have ids but no expressions, so they take slots
        // 19 to 21 of the 22-slot array. Slots 0 to 18 hold views found through their binding
        // tags.
        sViewsWithIds.put(R.id.sll_info, 19);
        sViewsWithIds.put(R.id.tv_close, 20);
        sViewsWithIds.put(R.id.fl_ad_container, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    public PopupReceiveAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 22 slots from the inflated tree and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopupReceiveAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: flAdContainer from slot 21, sllInfo
        // from 19, sllNext from 12, tvClose from 20 and tvMyBalance from 16. No observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that each bound view carried, now that mapBindings has located
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        // sllNext and tvMyBalance are base-class fields, but expressions also write them, so their
        // tags are cleared too.
        this.sllNext.setTag(null);
        this.tvMyBalance.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 1 and requests the first pass. Since 0x2
        // also passes the 0x3 tests, that pass writes both the fixed labels and the bean-driven
        // views, with a null bean if none is set yet.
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
        // Returns true from any setter or invalidateAll until executeBindings clears the mask.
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
        // Variable id 3 is the only one accepted; other ids return false and change nothing. A
        // value that isn't a CoinInfoBean makes the cast throw ClassCastException.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.CoinInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.CoinInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending bit 1, so a full refresh requested earlier still writes the
            // fixed labels.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 3 are told before the views change; the views update only when the
        // rebind runs executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask in one locked step, so a setBean during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults: with a null bean every flag is false, double_n is 0 and
        // every string is null.
        java.lang.String beanCoin = null;
        com.garlafen.hegs.bean.CoinInfoBean Bean = this.mBean;
        boolean beanShowCoin = false;
        java.lang.String beanStep = null;
        int beanShowStepVISIBLEGONE = 0;
        java.lang.String beanMyMoney = null;
        int beanShowDiamondVISIBLEGONE = 0;
        java.lang.String stringPrefixBeanDiamond = null;
        java.lang.String stringPrefixBeanCoin = null;
        java.lang.String beanDiamond = null;
        java.lang.String beanTitle = null;
        java.lang.String beanTitleText = null;
        boolean beanShowStep = false;
        java.lang.String stringPrefixBeanStep = null;
        int beanShowCoinVISIBLEGONE = 0;
        int beanDouble_n = 0;
        boolean beanIsSignIn = false;
        boolean beanTitleNotNull = false;
        boolean beanDouble_nEquals2 = false;
        boolean beanDouble_nEquals0 = false;
        boolean beanShowDiamond = false;
        boolean beanContinueLottery = false;
        java.lang.String beanContinueLotteryText = null;
        int beanContinueLotteryGONEVISIBLE = 0;
        int beanIsSignInMipmap = 0;
        int beanDouble_nEquals2Mipmap = 0;
        int beanDouble_nEquals0GONEVISIBLE = 0;

        // Runs for bit 0 (bean set) or bit 1 (full refresh). All bean reads happen here, so each
        // getter or field is read once per pass.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean skips the reads and leaves the defaults. The step, diamond and coin rows
            // are then hidden and the lottery-dependent views shown. sllNext is hidden because
            // double_n is 0, and the title falls back.
            if (Bean != null) {
                // read bean.showStep()
                beanShowStep = Bean.showStep();
                // read bean.step
                beanStep = Bean.step;
                // read bean.showDiamond()
                beanShowDiamond = Bean.showDiamond();
                // read bean.double_n
                beanDouble_n = Bean.double_n;
                // read bean.coin
                beanCoin = Bean.coin;
                // read bean.isContinueLottery()
                beanContinueLottery = Bean.isContinueLottery();
                // read bean.showCoin()
                beanShowCoin = Bean.showCoin();
                // read bean.title
                beanTitle = Bean.title;
                // read bean.isSignIn
                beanIsSignIn = Bean.isSignIn;
                // read bean.diamond
                beanDiamond = Bean.diamond;
                // read bean.MyMoney
                beanMyMoney = Bean.getMyMoney();
            }
            // Records, in the local copy of the mask, which branch each condition took; the writes
            // below test only bits 0 and 1 of that copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowStep) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowDiamond) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // isContinueLottery sets two marker bits for each branch, where the other conditions
            // set one.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanContinueLottery) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowCoin) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSignIn) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read bean.showStep() ? View.VISIBLE : View.GONE
            beanShowStepVISIBLEGONE = ((beanShowStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read "+" + bean.step
            stringPrefixBeanStep = ("+") + (beanStep);
            // read bean.showDiamond() ? View.VISIBLE : View.GONE
            beanShowDiamondVISIBLEGONE = ((beanShowDiamond) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.double_n == 2
            beanDouble_nEquals2 = (beanDouble_n) == (2);
            // read bean.double_n == 0
            beanDouble_nEquals0 = (beanDouble_n) == (0);
            // read "+" + bean.coin
            stringPrefixBeanCoin = ("+") + (beanCoin);
            // read bean.isContinueLottery() ? View.GONE : View.VISIBLE
            beanContinueLotteryGONEVISIBLE = ((beanContinueLottery) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.showCoin() ? View.VISIBLE : View.GONE
            beanShowCoinVISIBLEGONE = ((beanShowCoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.title != null
            beanTitleNotNull = (beanTitle) != (null);
            // read bean.isSignIn ? @mipmap/pup_reward_icon_coins_signin : @mipmap/pup_reward_icon_coins_currency
            beanIsSignInMipmap = ((beanIsSignIn) ? (R.mipmap.pup_reward_icon_coins_signin) : (R.mipmap.pup_reward_icon_coins_currency));
            // read "+" + bean.diamond
            stringPrefixBeanDiamond = ("+") + (beanDiamond);
            // double_n picks the multiplier image: 2 gives pup_reward_doublex2, and any other
            // value, 0 or 3 included, gives pup_reward_doublex3.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDouble_nEquals2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A double_n of 0 hides sllNext, and any other value shows it. For example, double_n 3
            // shows sllNext with the doublex3 image.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDouble_nEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A null title later selects the congratulation text from TH.getString; a non-null
            // title, even an empty one, is shown as it is.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTitleNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read bean.double_n == 2 ? @mipmap/pup_reward_doublex2 : @mipmap/pup_reward_doublex3
            beanDouble_nEquals2Mipmap = ((beanDouble_nEquals2) ? (R.mipmap.pup_reward_doublex2) : (R.mipmap.pup_reward_doublex3));
            // read bean.double_n == 0 ? View.GONE : View.VISIBLE
            beanDouble_nEquals0GONEVISIBLE = ((beanDouble_nEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.isContinueLottery() ? continue lottery text : double reward text
            beanContinueLotteryText = ((beanContinueLottery) ? (com.garlafen.hegs.TH.getString("app_popup_receive_award_continue_lottery")) : (com.garlafen.hegs.TH.getString("app_popup_receive_award_double_reward")));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // the title falls back to the default congratulation text
            beanTitleText = beanTitleNotNull ? beanTitle : com.garlafen.hegs.TH.getString("app_popup_receive_award_congratulation_get");
        }
        // Writes all bean-driven views together here, from the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitleText);
            // The step, coin and diamond amounts are shown as the value with a + prefix. Java
            // string concatenation turns a null value into the text +null, and a coin of 50 shows
            // as +50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringPrefixBeanStep);
            // mboundView13, mboundView15 and mboundView2 share one visibility: GONE when
            // isContinueLottery() is true, VISIBLE otherwise. Meanwhile mboundView14's text
            // switches between the continue-lottery and double-reward keys.
            this.mboundView13.setVisibility(beanContinueLotteryGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanContinueLotteryText);
            this.mboundView15.setVisibility(beanContinueLotteryGONEVISIBLE);
            // mboundView15 is visible only outside lottery mode, and then it shows the multiplier
            // image for double_n.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView15, beanDouble_nEquals2Mipmap);
            // isSignIn picks the sign-in coin icon; otherwise the currency coin icon is used.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView17, beanIsSignInMipmap);
            this.mboundView2.setVisibility(beanContinueLotteryGONEVISIBLE);
            // Each reward row (coin, diamond, step) is VISIBLE only when its showX() returned
            // true, and otherwise GONE, so it takes no space.
            this.mboundView3.setVisibility(beanShowCoinVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPrefixBeanCoin);
            this.mboundView6.setVisibility(beanShowDiamondVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringPrefixBeanDiamond);
            this.mboundView9.setVisibility(beanShowStepVISIBLEGONE);
            this.sllNext.setVisibility(beanDouble_nEquals0GONEVISIBLE);
            // tvMyBalance shows getMyMoney() as returned, without a + prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyBalance, beanMyMoney);
        }
        // Writes the fixed labels for the step, award button, gold and diamond rows only on a full
        // refresh; setBean alone never rewrites them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, com.garlafen.hegs.TH.getString("app_common_steps_2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, com.garlafen.hegs.TH.getString("app_popup_receive_award_receive_award"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.garlafen.hegs.TH.getString("app_common_gold_2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.garlafen.hegs.TH.getString("app_common_diamond_2"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flags 2-19 (0x4L-0x80000L): branch markers of the conditional expressions
    flag mapping end*/
}
