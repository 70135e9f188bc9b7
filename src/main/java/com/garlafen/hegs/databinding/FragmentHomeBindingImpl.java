/*
 * Binds the home screen layout to five view variables (user info, an H5 task, an activity, a main
 * view model and a home view model) and to one LiveData flag, viewModel.showExchange. Every setter
 * except setStepInfoBean stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, recomputes only the
 * values whose bits are set, and pushes them into the views. The constructor maps the layout's
 * views into numbered slots, clears their tags and calls invalidateAll, so the first pass writes
 * every view.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlafen.hegs.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 38 to 66 in the bindings array that the constructor reads. For
     * example, R.id.dashboardView goes to slot 39, which the constructor casts to DashboardView
     * and hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tp, 38);
        sViewsWithIds.put(R.id.dashboardView, 39);
        sViewsWithIds.put(R.id.iv_exchange_icon, 40);
        sViewsWithIds.put(R.id.fl_invite_friends, 41);
        sViewsWithIds.put(R.id.iv_to_invite, 42);
        sViewsWithIds.put(R.id.fl_my_diamond, 43);
        sViewsWithIds.put(R.id.fl_my_coins, 44);
        sViewsWithIds.put(R.id.fl_bubble_1, 45);
        sViewsWithIds.put(R.id.tv_bubble_1, 46);
        sViewsWithIds.put(R.id.fl_bubble_2, 47);
        sViewsWithIds.put(R.id.tv_bubble_2, 48);
        sViewsWithIds.put(R.id.fl_bubble_3, 49);
        sViewsWithIds.put(R.id.tv_bubble_3, 50);
        sViewsWithIds.put(R.id.fl_bubble_4, 51);
        sViewsWithIds.put(R.id.tv_bubble_4, 52);
        sViewsWithIds.put(R.id.fl_turntable, 53);
        sViewsWithIds.put(R.id.fl_scratch_card, 54);
        sViewsWithIds.put(R.id.fl_slot_machines, 55);
        sViewsWithIds.put(R.id.v_bg, 56);
        sViewsWithIds.put(R.id.guideline2, 57);
        sViewsWithIds.put(R.id.ll_turntable, 58);
        sViewsWithIds.put(R.id.ll_scratch_card, 59);
        sViewsWithIds.put(R.id.ll_gashapon, 60);
        sViewsWithIds.put(R.id.ll_slot_machines, 61);
        sViewsWithIds.put(R.id.sll_withdraw, 62);
        sViewsWithIds.put(R.id.tv_withdraw, 63);
        sViewsWithIds.put(R.id.iv_gashapon, 64);
        sViewsWithIds.put(R.id.fl_interaction, 65);
        sViewsWithIds.put(R.id.iv_interaction_close, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numeric suffix of each mboundView field is its slot index in bindings; for example,
     * mboundView15 is bindings[15]. Unlike the superclass fields, these views are reachable only
     * inside this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.GridLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // dirty bits: 0x1 viewModel.showExchange, 0x2 userinfo, 0x4 h5Bean, 0x8 activityBean,
    // 0x10 mainViewModel, 0x40 viewModel, 0x80 initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 67 slots, indices 0 to 66, and 66 is the highest slot in
     * sViewsWithIds. The private constructor then reads views out of that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, later used for
        // showExchange. Each later argument casts a slot to the type the superclass field expects,
        // so a layout whose view type differs fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.garlafen.hegs.view.DashboardView) bindings[39]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[66]
            , (org.libpag.PAGView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[58]
            , (org.libpag.PAGView) bindings[13]
            , (me.jingbin.library.ByRecyclerView) bindings[24]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[62]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (me.grantland.widget.AutofitTextView) bindings[63]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[38]
            );
        // Tags are cleared once each view has been mapped, so the lookup tags no longer stay on
        // the views.
        this.flBubble4Bag.setTag(null);
        this.imgSign.setTag(null);
        this.ivBubble4BagIcon.setTag(null);
        this.ivH5.setTag(null);
        this.ivSavingPot.setTag(null);
        this.llMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (android.widget.GridLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pagView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvBubble4BagText.setTag(null);
        this.tvEarnCoins.setTag(null);
        this.tvExchange.setTag(null);
        this.tvFinishTasks.setTag(null);
        this.tvRedemptionTips.setTag(null);
        this.tvSignIn.setTag(null);
        // Associates this binding with the root view, so the library can find the binding again
        // from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which writes all views,
        // including the fixed texts that only run under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every update block's mask (0x82, 0x84,
                // 0x88, 0x90, 0xc1, 0x80) contains 0x80, so any earlier pending bits are covered
                // by the full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. That includes the -1 initial value and the 0x80 set by
        // invalidateAll, until executeBindings clears it.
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
        // Dispatches on the variable id to the matching setter; for example, id 33 goes to
        // setViewModel. An unknown id changes nothing and returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (32 == variableId) {
            setUserinfo((com.garlafen.hegs.bean.UserInfoBean) variable);
        }
        else if (10 == variableId) {
            setH5Bean((com.garlafen.hegs.bean.TaskIndexBean.TaskBean) variable);
        }
        else if (1 == variableId) {
            setActivityBean((com.garlafen.hegs.bean.BubbleIndexBean.Activity) variable);
        }
        else if (18 == variableId) {
            setMainViewModel((com.garlafen.hegs.viewmodel.MainViewModel) variable);
        }
        else if (26 == variableId) {
            setStepInfoBean((com.garlafen.hegs.bean.StepInfoBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.garlafen.hegs.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setter pattern: store the field, set the variable's bit under the lock so it cannot race
     * with executeBindings taking the bits, notify listeners with the same id setVariable uses,
     * then schedule a rebind.
     */
    public void setUserinfo(@Nullable com.garlafen.hegs.bean.UserInfoBean Userinfo) {
        this.mUserinfo = Userinfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setH5Bean(@Nullable com.garlafen.hegs.bean.TaskIndexBean.TaskBean H5Bean) {
        this.mH5Bean = H5Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setActivityBean(@Nullable com.garlafen.hegs.bean.BubbleIndexBean.Activity ActivityBean) {
        this.mActivityBean = ActivityBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.garlafen.hegs.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings never reads mStepInfoBean, so no dirty bit is set and
     * no rebind is requested.
     */
    public void setStepInfoBean(@Nullable com.garlafen.hegs.bean.StepInfoBean StepInfoBean) {
        this.mStepInfoBean = StepInfoBean;
    }
    public void setViewModel(@Nullable com.garlafen.hegs.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for showExchange. Any other id
        // returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExchange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowExchange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowExchange, int fieldId) {
        // fieldId 0 covers a change to the LiveData's value. The method sets bit 0x1 so that the
        // 0xc1 block reruns, and returning true lets the base class schedule a rebind.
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
        // Takes the pending bits and zeroes them in one locked step. A setter that runs during
        // this pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a whole pass works from one consistent set
        // of references even if a setter replaces a field meanwhile.
        com.garlafen.hegs.bean.UserInfoBean userinfo = mUserinfo;
        java.lang.String userinfoAssistIcon = null;
        java.lang.String userinfoDiamondBalance = null;
        int userinfoSignStatus = 0;
        com.garlafen.hegs.bean.LuckbagData userinfoLuckbagData = null;
        java.lang.CharSequence userinfoSignDays = null;
        java.lang.String userinfoInviteAssistRewardAmount = null;
        java.lang.String userinfoLuckbagDataBtnText = null;
        java.lang.String userinfoCoinBalance = null;
        int userinfoLuckbagDataWatchStatus = 0;
        boolean userinfoSignStatusIsZero = false;
        boolean userinfoLuckbagDataNotNull = false;
        boolean userinfoLuckbagDataWatchStatusIsZero = false;
        boolean userinfoLuckbagDataIdNotNull = false;
        boolean flBubble4BagVisible = false;
        int imgSignVisibility = 0;
        int tvSignInDrawableStart = 0;
        com.garlafen.hegs.bean.TaskIndexBean.TaskBean h5Bean = mH5Bean;
        java.lang.String h5BeanTaskImg = null;
        boolean h5BeanNotNull = false;
        com.garlafen.hegs.bean.BubbleIndexBean.Activity activityBean = mActivityBean;
        java.lang.String activityBeanSlotMachine = null;
        java.lang.String activityBeanGashapon = null;
        java.lang.String activityBeanScratch = null;
        java.lang.String activityBeanTurntable = null;
        com.garlafen.hegs.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        boolean mainViewModelShowNewUiMoney = false;
        boolean mainViewModelShowOldAssist = false;
        boolean mainViewModelShowNewUi = false;
        boolean mainViewModelIsCountry = false;
        int ivSavingPotVisibility = 0;
        int pagViewVisibility = 0;
        int newUiVisibility = 0;
        int oldUiVisibility = 0;
        int llMoneyVisibility = 0;
        com.garlafen.hegs.viewmodel.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowExchange = null;
        boolean viewModelShowExchangeGetValue = false;
        int tvExchangeBackground = 0;
        java.lang.String mboundView2EndColor = null;
        java.lang.String mboundView2StartColor = null;

        // Runs when userinfo changed (0x2) or on a full pass (0x80). With userinfo null, every
        // read is skipped: sign_status stays 0, so imgSign becomes VISIBLE and the unfinished
        // sign-in icon is chosen, while all the texts become null.
        if ((dirtyFlags & 0x82L) != 0) {

                if (userinfo != null) {
                    // read userinfo.sign_status
                    userinfoSignStatus = userinfo.sign_status;
                    // read userinfo.coinBalance
                    userinfoCoinBalance = userinfo.coinBalance;
                    // read userinfo.getAssistIcon()
                    userinfoAssistIcon = userinfo.getAssistIcon();
                    // read userinfo.getSignDays()
                    userinfoSignDays = userinfo.getSignDays();
                    // read userinfo.diamondBalance
                    userinfoDiamondBalance = userinfo.diamondBalance;
                    // read userinfo.invite_assist_reward_amount
                    userinfoInviteAssistRewardAmount = userinfo.invite_assist_reward_amount;
                    // read userinfo.luckbag_data
                    userinfoLuckbagData = userinfo.luckbag_data;
                }

                // read userinfo.sign_status == 0
                userinfoSignStatusIsZero = userinfoSignStatus == 0;
                // read (userinfo.luckbag_data != null)
                userinfoLuckbagDataNotNull = (userinfoLuckbagData) != (null);

            // The branch bits record which side of each test was taken. Of the bits set in this
            // block, 0x2000000 (luckbag_data present) is the one that later gates reading
            // luckbag_data.id.
            if((dirtyFlags & 0x82L) != 0) {
                if(userinfoSignStatusIsZero) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(userinfoLuckbagDataNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // With luckbag_data absent, the button text stays null and watch_status stays 0,
                // so ivBubble4BagIcon is still handed true.
                if (userinfoLuckbagData != null) {
                    // read userinfo.luckbag_data.getBtnText()
                    userinfoLuckbagDataBtnText = userinfoLuckbagData.getBtnText();
                    // read userinfo.luckbag_data.watch_status
                    userinfoLuckbagDataWatchStatus = userinfoLuckbagData.watch_status;
                }
            // read userinfo.sign_status == 0 ? View.VISIBLE : View.INVISIBLE
            imgSignVisibility = userinfoSignStatusIsZero ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read userinfo.luckbag_data.watch_status == 0
            userinfoLuckbagDataWatchStatusIsZero = userinfoLuckbagDataWatchStatus == 0;
            // read userinfo.sign_status == 0 ? R.mipmap.home_icon_signin : R.mipmap.home_icon_signin_finish
            tvSignInDrawableStart = userinfoSignStatusIsZero ? com.garlafen.hegs.R.mipmap.home_icon_signin : com.garlafen.hegs.R.mipmap.home_icon_signin_finish;
        }
        // h5Bean being null leaves task_img null and h5BeanNotNull false; both values go to ivH5
        // in the apply step.
        if ((dirtyFlags & 0x84L) != 0) {

                if (h5Bean != null) {
                    // read h5Bean.task_img
                    h5BeanTaskImg = h5Bean.task_img;
                }
                // read (h5Bean != null)
                h5BeanNotNull = (h5Bean) != (null);
        }
        // A null activityBean leaves all four game texts null, so their views are cleared.
        if ((dirtyFlags & 0x88L) != 0) {

                if (activityBean != null) {
                    // read activityBean.getSlot_machine()
                    activityBeanSlotMachine = activityBean.getSlot_machine();
                    // read activityBean.getGashapon()
                    activityBeanGashapon = activityBean.getGashapon();
                    // read activityBean.getScratch()
                    activityBeanScratch = activityBean.getScratch();
                    // read activityBean.getTurntable()
                    activityBeanTurntable = activityBean.getTurntable();
                }
        }
        // With mainViewModel null, all four flags stay false. ivSavingPot, pagView, llMoney and
        // the new-UI grid become GONE, and the old-UI views become VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.showNewUiMoney()
                    mainViewModelShowNewUiMoney = mainViewModel.showNewUiMoney();
                    // read mainViewModel.showOldAssist()
                    mainViewModelShowOldAssist = mainViewModel.showOldAssist();
                    // read mainViewModel.showNewUi()
                    mainViewModelShowNewUi = mainViewModel.showNewUi();
                    // read mainViewModel.isCountry()
                    mainViewModelIsCountry = mainViewModel.isCountry();
                }

            if((dirtyFlags & 0x90L) != 0) {
                if(mainViewModelShowNewUiMoney) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(mainViewModelShowOldAssist) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(mainViewModelShowNewUi) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(mainViewModelIsCountry) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read (mainViewModel.isCountry()) ? (View.VISIBLE) : (View.GONE)
            ivSavingPotVisibility = (mainViewModelIsCountry) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (mainViewModel.showOldAssist()) ? (View.VISIBLE) : (View.GONE)
            pagViewVisibility = (mainViewModelShowOldAssist) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (mainViewModel.showNewUi()) ? (View.VISIBLE) : (View.GONE)
            newUiVisibility = (mainViewModelShowNewUi) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (mainViewModel.showNewUi()) ? (View.GONE) : (View.VISIBLE)
            oldUiVisibility = (mainViewModelShowNewUi) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (mainViewModel.showNewUiMoney()) ? (View.VISIBLE) : (View.GONE)
            llMoneyVisibility = (mainViewModelShowNewUiMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0xc1 combines a showExchange value change (0x1), a replaced viewModel (0x40) and a full
        // pass (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showExchange
                    viewModelShowExchange = viewModel.showExchange;
                }
                // Points observable slot 0 at the current LiveData and drops the previous one.
                // When viewModel or its showExchange is null, the slot is simply emptied, so later
                // changes to an old LiveData no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelShowExchange);
                // read safeUnbox(viewModel.showExchange.getValue())
                viewModelShowExchangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExchange != null ? viewModelShowExchange.getValue() : null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelShowExchangeGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // read getValue(viewModel.showExchange) ? R.mipmap.home_btn_exchange_gold : R.mipmap.home_btn_exchange_gold_2
            tvExchangeBackground = viewModelShowExchangeGetValue ? com.garlafen.hegs.R.mipmap.home_btn_exchange_gold : com.garlafen.hegs.R.mipmap.home_btn_exchange_gold_2;
            // read getValue(viewModel.showExchange) ? "#BC0F23" : "#B24F23"
            mboundView2EndColor = viewModelShowExchangeGetValue ? "#BC0F23" : "#B24F23";
            // read getValue(viewModel.showExchange) ? "#E14827" : "#DE7D5B"
            mboundView2StartColor = viewModelShowExchangeGetValue ? "#E14827" : "#DE7D5B";
        }
        // Reads id only when luckbag_data was present (bit 0x2000000). Otherwise the flag keeps
        // its false default.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read (userinfo.luckbag_data.id != null)
            userinfoLuckbagDataIdNotNull = userinfoLuckbagData != null && userinfoLuckbagData.id != null;
        }
        // The bag bubble is visible only when luckbag_data and its id are both non-null. For
        // example, luckbag_data present but id null gives false, and luckbag_data null also gives
        // false.
        if ((dirtyFlags & 0x82L) != 0) {
            // read (userinfo.luckbag_data != null) ? (userinfo.luckbag_data.id != null) : false
            flBubble4BagVisible = userinfoLuckbagDataNotNull ? userinfoLuckbagDataIdNotNull : false;
        }

        // Applies the userinfo-derived values. pagView gets the assist icon and the reward amount
        // together, and tvSignIn gets both the sign-day text and a drawable loaded from the
        // resource id chosen from sign_status.
        if((dirtyFlags & 0x82L) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.flBubble4Bag, flBubble4BagVisible);
            this.imgSign.setVisibility(imgSignVisibility);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.ivBubble4BagIcon, userinfoLuckbagDataWatchStatusIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userinfoDiamondBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userinfoCoinBalance);
            com.garlafen.hegs.utils.CustomBindingAdapter.setPagSrc(this.pagView, userinfoAssistIcon, userinfoInviteAssistRewardAmount, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBubble4BagText, userinfoLuckbagDataBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, userinfoSignDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSignIn, androidx.core.content.ContextCompat.getDrawable(this.tvSignIn.getContext(), tvSignInDrawableStart));
        }
        // These calls use fixed arguments and depend on no variable, so they run only on the first
        // pass and after invalidateAll. The same key feeds the label in both the old and the new
        // layout; for example, app_home_turntable feeds both mboundView16 and mboundView29.
        if ((dirtyFlags & 0x80L) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setGifRes(this.imgSign, com.garlafen.hegs.R.mipmap.clicking_fingers_icon);
            com.garlafen.hegs.utils.CustomBindingAdapter.setPagSrc(this.ivSavingPot, "pag/saving_pot.pag", null, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, com.garlafen.hegs.TH.getString("app_home_turntable"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, com.garlafen.hegs.TH.getString("app_home_scratch_card"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.garlafen.hegs.TH.getString("app_home_convert_coin"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, com.garlafen.hegs.TH.getString("app_home_slot_machine"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, com.garlafen.hegs.TH.getString("app_home_task_title"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, com.garlafen.hegs.TH.getString("app_home_turntable"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, com.garlafen.hegs.TH.getString("app_home_scratch_card"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, com.garlafen.hegs.TH.getString("app_home_gashapon_machine"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, com.garlafen.hegs.TH.getString("app_home_slot_machine"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.garlafen.hegs.TH.htmlDecode("app_home_invite_friends_title"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.garlafen.hegs.TH.getString("app_home_invite_friends_desc"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnCoins, com.garlafen.hegs.TH.getString("app_home_new_earn_title"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTasks, com.garlafen.hegs.TH.getString("app_home_new_earn_desc"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedemptionTips, com.garlafen.hegs.TH.getString("app_home_step_reward_hint"));
        }
        // ivH5 gets both its visibility flag and its image URL from the same h5Bean snapshot.
        if ((dirtyFlags & 0x84L) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.ivH5, h5BeanNotNull);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.ivH5, h5BeanTaskImg, 0);
        }
        // For example, showNewUi true makes mboundView28 visible and hides mboundView15,
        // mboundView22 and recyclerView. False does the reverse.
        if ((dirtyFlags & 0x90L) != 0) {
            this.ivSavingPot.setVisibility(ivSavingPotVisibility);
            this.llMoney.setVisibility(llMoneyVisibility);
            this.mboundView15.setVisibility(oldUiVisibility);
            this.mboundView22.setVisibility(oldUiVisibility);
            this.mboundView28.setVisibility(newUiVisibility);
            this.pagView.setVisibility(pagViewVisibility);
            this.recyclerView.setVisibility(oldUiVisibility);
        }
        // Each activity string feeds both copies of its game label, one in the old layout and one
        // in the new grid. The gashapon text has only the new-grid copy, mboundView34.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, activityBeanTurntable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, activityBeanScratch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, activityBeanSlotMachine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, activityBeanTurntable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, activityBeanScratch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, activityBeanGashapon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, activityBeanSlotMachine);
        }
        // Enablement, gradient colors and the exchange background all follow the single
        // showExchange value computed above.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView2.setEnabled(viewModelShowExchangeGetValue);
            com.garlafen.hegs.utils.CustomBindingAdapter.setShapeTextStartAndEndColor(this.mboundView2, mboundView2StartColor, mboundView2EndColor);
            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.tvExchange, tvExchangeBackground);
        }
    }
}
