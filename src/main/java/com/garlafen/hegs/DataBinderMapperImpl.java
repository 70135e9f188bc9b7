/*
 * Turns Android layout resource ids and view tags into binding objects for this app's data-bound
 * layouts, and answers the reverse lookups the binding runtime asks for. A static table maps each
 * R.layout id to a dense internal number from 1 to 122. getDataBinder splits that number into
 * groups of fifty and passes the root view's tag to one of three switch methods. Each switch
 * method builds the matching binding only when the tag equals the expected "layout/<name>_0"
 * string. getLayoutId turns such a tag back into its resource id, and convertBrIdToString turns a
 * binding variable number into its name, each through a nested lookup class filled once in its
 * static block.
 */
package com.garlafen.hegs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.databinding.ActivityAboutBindingImpl;
import com.garlafen.hegs.databinding.ActivityBaseBindingImpl;
import com.garlafen.hegs.databinding.ActivityCoinsHistoryBindingImpl;
import com.garlafen.hegs.databinding.ActivityDiamondsHistoryBindingImpl;
import com.garlafen.hegs.databinding.ActivityDiggingTreasureBindingImpl;
import com.garlafen.hegs.databinding.ActivityFeedbackBindingImpl;
import com.garlafen.hegs.databinding.ActivityGashaponBindingImpl;
import com.garlafen.hegs.databinding.ActivityHelpBindingImpl;
import com.garlafen.hegs.databinding.ActivityInteractionBindingImpl;
import com.garlafen.hegs.databinding.ActivityInteractionTaskBindingImpl;
import com.garlafen.hegs.databinding.ActivityInvitationRecordBindingImpl;
import com.garlafen.hegs.databinding.ActivityInviteAssistBindingImpl;
import com.garlafen.hegs.databinding.ActivityInviteCodeBindingImpl;
import com.garlafen.hegs.databinding.ActivityInviteFriendsBindingImpl;
import com.garlafen.hegs.databinding.ActivityLoginBindingImpl;
import com.garlafen.hegs.databinding.ActivityLuckyDrawBindingImpl;
import com.garlafen.hegs.databinding.ActivityMainBindingImpl;
import com.garlafen.hegs.databinding.ActivityMyFeedbackBindingImpl;
import com.garlafen.hegs.databinding.ActivityPhoneLoginBindingImpl;
import com.garlafen.hegs.databinding.ActivityScratchCardBindingImpl;
import com.garlafen.hegs.databinding.ActivitySetBindingImpl;
import com.garlafen.hegs.databinding.ActivitySignInBindingImpl;
import com.garlafen.hegs.databinding.ActivitySlotMachinesBindingImpl;
import com.garlafen.hegs.databinding.ActivityStartBindingImpl;
import com.garlafen.hegs.databinding.ActivityTestBindingImpl;
import com.garlafen.hegs.databinding.ActivityWebBindingImpl;
import com.garlafen.hegs.databinding.ActivityWithdrawBindingImpl;
import com.garlafen.hegs.databinding.ActivityWithdrawHistoryBindingImpl;
import com.garlafen.hegs.databinding.AssistDrawRecordItemBindingImpl;
import com.garlafen.hegs.databinding.AssistRecordItemBindingImpl;
import com.garlafen.hegs.databinding.DialogUpdateBindingImpl;
import com.garlafen.hegs.databinding.FooterWithdrawBindingImpl;
import com.garlafen.hegs.databinding.FragmentAssistDrawRecordBindingImpl;
import com.garlafen.hegs.databinding.FragmentAssistRecordBindingImpl;
import com.garlafen.hegs.databinding.FragmentBaseBindingImpl;
import com.garlafen.hegs.databinding.FragmentHomeBindingImpl;
import com.garlafen.hegs.databinding.FragmentInvitationRecordBindingImpl;
import com.garlafen.hegs.databinding.FragmentMoneyBindingImpl;
import com.garlafen.hegs.databinding.FragmentMyBindingImpl;
import com.garlafen.hegs.databinding.FragmentReportBindingImpl;
import com.garlafen.hegs.databinding.FragmentReportMonthBindingImpl;
import com.garlafen.hegs.databinding.FragmentReportTodayBindingImpl;
import com.garlafen.hegs.databinding.FragmentReportTodayTopCountBindingImpl;
import com.garlafen.hegs.databinding.FragmentReportTopBindingImpl;
import com.garlafen.hegs.databinding.FragmentReportTopListBindingImpl;
import com.garlafen.hegs.databinding.FragmentWithdrawBindingImpl;
import com.garlafen.hegs.databinding.HeaderHelpBindingImpl;
import com.garlafen.hegs.databinding.HeaderSlotMachineBindingImpl;
import com.garlafen.hegs.databinding.HomeTaskItemLinerBindingImpl;
import com.garlafen.hegs.databinding.InteractionTaskItemLinerBindingImpl;
import com.garlafen.hegs.databinding.ItemAssistDrawRecordListEmptyBindingImpl;
import com.garlafen.hegs.databinding.ItemAssistRecordListEmptyBindingImpl;
import com.garlafen.hegs.databinding.ItemCoinsDiamondsHistoryBindingImpl;
import com.garlafen.hegs.databinding.ItemFeedbackBindingImpl;
import com.garlafen.hegs.databinding.ItemFeedbackTypeBindingImpl;
import com.garlafen.hegs.databinding.ItemFeedbackTypeChildBindingImpl;
import com.garlafen.hegs.databinding.ItemHelpContentBindingImpl;
import com.garlafen.hegs.databinding.ItemHelpTitleBindingImpl;
import com.garlafen.hegs.databinding.ItemHomeSignInItemBindingImpl;
import com.garlafen.hegs.databinding.ItemInvitationRecordBindingImpl;
import com.garlafen.hegs.databinding.ItemInvitationRecordListBindingImpl;
import com.garlafen.hegs.databinding.ItemInviteFriendsHowGetBindingImpl;
import com.garlafen.hegs.databinding.ItemLanguageBindingImpl;
import com.garlafen.hegs.databinding.ItemMyStepInfoProgressBindingImpl;
import com.garlafen.hegs.databinding.ItemRewardRecordList2BindingImpl;
import com.garlafen.hegs.databinding.ItemRewardRecordListBindingImpl;
import com.garlafen.hegs.databinding.ItemRewardRecordListEmptyBindingImpl;
import com.garlafen.hegs.databinding.ItemSlotMachinesBindingImpl;
import com.garlafen.hegs.databinding.ItemWaitInvitationRecordBindingImpl;
import com.garlafen.hegs.databinding.ItemWithdrawBindingImpl;
import com.garlafen.hegs.databinding.ItemWithdrawHintBindingImpl;
import com.garlafen.hegs.databinding.ItemWithdrawHistoryBindingImpl;
import com.garlafen.hegs.databinding.ItemWithdrawTipsBindingImpl;
import com.garlafen.hegs.databinding.LayoutDiggingTreasureWinnerBindingImpl;
import com.garlafen.hegs.databinding.LayoutLoadingEmptyBindingImpl;
import com.garlafen.hegs.databinding.LayoutLoadingErrorBindingImpl;
import com.garlafen.hegs.databinding.LayoutLoadingViewBindingImpl;
import com.garlafen.hegs.databinding.LayoutSlotMachinesWinnerBindingImpl;
import com.garlafen.hegs.databinding.MoneyTaskItemLiner1BindingImpl;
import com.garlafen.hegs.databinding.MoneyTaskItemLiner2BindingImpl;
import com.garlafen.hegs.databinding.PopupAppCommitBindingImpl;
import com.garlafen.hegs.databinding.PopupAppHintBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistAdBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistCompleteBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistDrawRecordBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistPagBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistStateBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistSuccessBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistSuccessCountBindingImpl;
import com.garlafen.hegs.databinding.PopupAssistTopBindingImpl;
import com.garlafen.hegs.databinding.PopupClickAdsToEarnCoinsBindingImpl;
import com.garlafen.hegs.databinding.PopupHomeActivityBindingImpl;
import com.garlafen.hegs.databinding.PopupHomeNewComerGuideBindingImpl;
import com.garlafen.hegs.databinding.PopupHomeNewcomerGiftBindingImpl;
import com.garlafen.hegs.databinding.PopupInteractionTaskBindingImpl;
import com.garlafen.hegs.databinding.PopupInviteCodeBindingImpl;
import com.garlafen.hegs.databinding.PopupInviteFriendsQrCodeBindingImpl;
import com.garlafen.hegs.databinding.PopupInviteFriendsShareBindingImpl;
import com.garlafen.hegs.databinding.PopupLoadingAdBindingImpl;
import com.garlafen.hegs.databinding.PopupLoginErrorBindingImpl;
import com.garlafen.hegs.databinding.PopupLuckBagBindingImpl;
import com.garlafen.hegs.databinding.PopupReceiveAwardBindingImpl;
import com.garlafen.hegs.databinding.PopupReportTopDateSelectionBindingImpl;
import com.garlafen.hegs.databinding.PopupRewardRecordBindingImpl;
import com.garlafen.hegs.databinding.PopupSavingPotBindingImpl;
import com.garlafen.hegs.databinding.PopupSetNewGoalsBindingImpl;
import com.garlafen.hegs.databinding.PopupSetgoalsBindingImpl;
import com.garlafen.hegs.databinding.PopupSetgoalsItemBindingImpl;
import com.garlafen.hegs.databinding.PopupSweepstakesRulesBindingImpl;
import com.garlafen.hegs.databinding.PopupWatchVideoDownloadDemoBindingImpl;
import com.garlafen.hegs.databinding.PopupWithdrawBindingImpl;
import com.garlafen.hegs.databinding.PopupWithdrawPixBindingImpl;
import com.garlafen.hegs.databinding.PopupWithdrawalGuideBindingImpl;
import com.garlafen.hegs.databinding.ReportTodayHistogramDayItemBindingImpl;
import com.garlafen.hegs.databinding.ReportTodayHistogramItemBindingImpl;
import com.garlafen.hegs.databinding.ReportTopItemLinerBindingImpl;
import com.garlafen.hegs.databinding.ReportTopListHeaderBindingImpl;
import com.garlafen.hegs.databinding.ViewDiggingTreasureItemBindingImpl;
import com.garlafen.hegs.databinding.ViewScratchCardAwardBindingImpl;
import com.garlafen.hegs.databinding.ViewScratchCardAwardItem1BindingImpl;
import com.garlafen.hegs.databinding.ViewScratchCardAwardItem2BindingImpl;
import com.garlafen.hegs.databinding.ViewScratchCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper whose public methods each override a hook of that base
 * type. The class declares no instance fields, and every table it reads is static and filled only
 * in static initializers. Because no call changes any state, one instance can serve any number of
 * calls in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are positive, distinct and dense, from 1 to 122. Zero is never used as an id,
   * because SparseIntArray.get returns 0 for an unmapped key and getDataBinder reads 0 as "not one
   * of these layouts". Ids 1 to 50 make up group 0, which internalGetViewDataBinding0 handles.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYCOINSHISTORY = 3;

  private static final int LAYOUT_ACTIVITYDIAMONDSHISTORY = 4;

  private static final int LAYOUT_ACTIVITYDIGGINGTREASURE = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYGASHAPON = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYINTERACTION = 9;

  private static final int LAYOUT_ACTIVITYINTERACTIONTASK = 10;

  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 11;

  private static final int LAYOUT_ACTIVITYINVITEASSIST = 12;

  private static final int LAYOUT_ACTIVITYINVITECODE = 13;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 16;

  /**
   * Used in the worked trace on the activity_main case below. 17 lies in group 0 because (17 - 1)
   * / 50 = 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 19;

  private static final int LAYOUT_ACTIVITYSCRATCHCARD = 20;

  private static final int LAYOUT_ACTIVITYSET = 21;

  private static final int LAYOUT_ACTIVITYSIGNIN = 22;

  private static final int LAYOUT_ACTIVITYSLOTMACHINES = 23;

  private static final int LAYOUT_ACTIVITYSTART = 24;

  private static final int LAYOUT_ACTIVITYTEST = 25;

  private static final int LAYOUT_ACTIVITYWEB = 26;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 27;

  private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 28;

  private static final int LAYOUT_ASSISTDRAWRECORDITEM = 29;

  private static final int LAYOUT_ASSISTRECORDITEM = 30;

  /**
   * Worked example: id 31 gives (31 - 1) / 50 = 0, so the dialog_update binding is built in the
   * group-0 method, like every id up to 50.
   */
  private static final int LAYOUT_DIALOGUPDATE = 31;

  private static final int LAYOUT_FOOTERWITHDRAW = 32;

  private static final int LAYOUT_FRAGMENTASSISTDRAWRECORD = 33;

  private static final int LAYOUT_FRAGMENTASSISTRECORD = 34;

  private static final int LAYOUT_FRAGMENTBASE = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTINVITATIONRECORD = 37;

  private static final int LAYOUT_FRAGMENTMONEY = 38;

  private static final int LAYOUT_FRAGMENTMY = 39;

  private static final int LAYOUT_FRAGMENTREPORT = 40;

  private static final int LAYOUT_FRAGMENTREPORTMONTH = 41;

  private static final int LAYOUT_FRAGMENTREPORTTODAY = 42;

  private static final int LAYOUT_FRAGMENTREPORTTODAYTOPCOUNT = 43;

  private static final int LAYOUT_FRAGMENTREPORTTOP = 44;

  private static final int LAYOUT_FRAGMENTREPORTTOPLIST = 45;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 46;

  private static final int LAYOUT_HEADERHELP = 47;

  private static final int LAYOUT_HEADERSLOTMACHINE = 48;

  /**
   * 49 and 50 are the last two ids of group 0. Any change to the group size of fifty in
   * getDataBinder would move them, and then their cases would have to move with them.
   */
  private static final int LAYOUT_HOMETASKITEMLINER = 49;

  /**
   * 50 is the top of group 0 because (50 - 1) / 50 = 0. The next value, 51, is the first that
   * divides into group 1.
   */
  private static final int LAYOUT_INTERACTIONTASKITEMLINER = 50;

  /**
   * 51 opens group 1 because (51 - 1) / 50 = 1. Ids 51 to 100 are built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMASSISTDRAWRECORDLISTEMPTY = 51;

  private static final int LAYOUT_ITEMASSISTRECORDLISTEMPTY = 52;

  private static final int LAYOUT_ITEMCOINSDIAMONDSHISTORY = 53;

  private static final int LAYOUT_ITEMFEEDBACK = 54;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 55;

  private static final int LAYOUT_ITEMFEEDBACKTYPECHILD = 56;

  private static final int LAYOUT_ITEMHELPCONTENT = 57;

  private static final int LAYOUT_ITEMHELPTITLE = 58;

  private static final int LAYOUT_ITEMHOMESIGNINITEM = 59;

  private static final int LAYOUT_ITEMINVITATIONRECORD = 60;

  private static final int LAYOUT_ITEMINVITATIONRECORDLIST = 61;

  private static final int LAYOUT_ITEMINVITEFRIENDSHOWGET = 62;

  private static final int LAYOUT_ITEMLANGUAGE = 63;

  private static final int LAYOUT_ITEMMYSTEPINFOPROGRESS = 64;

  private static final int LAYOUT_ITEMREWARDRECORDLIST = 65;

  private static final int LAYOUT_ITEMREWARDRECORDLIST2 = 66;

  private static final int LAYOUT_ITEMREWARDRECORDLISTEMPTY = 67;

  private static final int LAYOUT_ITEMSLOTMACHINES = 68;

  private static final int LAYOUT_ITEMWAITINVITATIONRECORD = 69;

  private static final int LAYOUT_ITEMWITHDRAW = 70;

  private static final int LAYOUT_ITEMWITHDRAWHINT = 71;

  private static final int LAYOUT_ITEMWITHDRAWHISTORY = 72;

  private static final int LAYOUT_ITEMWITHDRAWTIPS = 73;

  private static final int LAYOUT_LAYOUTDIGGINGTREASUREWINNER = 74;

  private static final int LAYOUT_LAYOUTLOADINGEMPTY = 75;

  private static final int LAYOUT_LAYOUTLOADINGERROR = 76;

  /**
   * Id 77 gives (77 - 1) / 50 = 1, so the loading-view binding is built in the group-1 method.
   */
  private static final int LAYOUT_LAYOUTLOADINGVIEW = 77;

  private static final int LAYOUT_LAYOUTSLOTMACHINESWINNER = 78;

  private static final int LAYOUT_MONEYTASKITEMLINER1 = 79;

  private static final int LAYOUT_MONEYTASKITEMLINER2 = 80;

  private static final int LAYOUT_POPUPAPPCOMMIT = 81;

  private static final int LAYOUT_POPUPAPPHINT = 82;

  private static final int LAYOUT_POPUPASSISTAD = 83;

  private static final int LAYOUT_POPUPASSISTCOMPLETE = 84;

  private static final int LAYOUT_POPUPASSISTDRAWRECORD = 85;

  private static final int LAYOUT_POPUPASSISTPAG = 86;

  private static final int LAYOUT_POPUPASSISTSTATE = 87;

  private static final int LAYOUT_POPUPASSISTSUCCESS = 88;

  private static final int LAYOUT_POPUPASSISTSUCCESSCOUNT = 89;

  private static final int LAYOUT_POPUPASSISTTOP = 90;

  private static final int LAYOUT_POPUPCLICKADSTOEARNCOINS = 91;

  private static final int LAYOUT_POPUPHOMEACTIVITY = 92;

  /**
   * The newcomer-gift layout holds 94 while the new-comer-guide layout, declared after it, holds
   * 93, so declaration order here does not follow numeric order. Only the value decides dispatch,
   * and both ids fall in group 1: (93 - 1) / 50 = 1 and (94 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPUPHOMENEWCOMERGIFT = 94;

  private static final int LAYOUT_POPUPHOMENEWCOMERGUIDE = 93;

  private static final int LAYOUT_POPUPINTERACTIONTASK = 95;

  private static final int LAYOUT_POPUPINVITECODE = 96;

  private static final int LAYOUT_POPUPINVITEFRIENDSQRCODE = 97;

  private static final int LAYOUT_POPUPINVITEFRIENDSSHARE = 98;

  private static final int LAYOUT_POPUPLOADINGAD = 99;

  /**
   * 100 is the last id of group 1, since (100 - 1) / 50 = 1 once integer division drops the
   * remainder.
   */
  private static final int LAYOUT_POPUPLOGINERROR = 100;

  /**
   * 101 opens group 2 because (101 - 1) / 50 = 2. Ids 101 to 122 are built in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_POPUPLUCKBAG = 101;

  private static final int LAYOUT_POPUPRECEIVEAWARD = 102;

  private static final int LAYOUT_POPUPREPORTTOPDATESELECTION = 103;

  private static final int LAYOUT_POPUPREWARDRECORD = 104;

  private static final int LAYOUT_POPUPSAVINGPOT = 105;

  /**
   * popup_setgoals takes 107 and popup_setgoals_item takes 108, while popup_set_new_goals,
   * declared after them, takes 106. All three lie in group 2, so the order of these fields changes
   * nothing at run time.
   */
  private static final int LAYOUT_POPUPSETGOALS = 107;

  private static final int LAYOUT_POPUPSETGOALSITEM = 108;

  /**
   * 106 sits below the 107 and 108 declared just above it. The switch in group 2 matches by value,
   * so the case for this id is found wherever it appears.
   */
  private static final int LAYOUT_POPUPSETNEWGOALS = 106;

  private static final int LAYOUT_POPUPSWEEPSTAKESRULES = 109;

  private static final int LAYOUT_POPUPWATCHVIDEODOWNLOADDEMO = 110;

  private static final int LAYOUT_POPUPWITHDRAW = 111;

  /**
   * The withdrawal-guide layout is 113 and the withdraw-pix layout is 112, again the reverse of
   * declaration order. Both divide into group 2.
   */
  private static final int LAYOUT_POPUPWITHDRAWALGUIDE = 113;

  private static final int LAYOUT_POPUPWITHDRAWPIX = 112;

  private static final int LAYOUT_REPORTTODAYHISTOGRAMDAYITEM = 114;

  private static final int LAYOUT_REPORTTODAYHISTOGRAMITEM = 115;

  private static final int LAYOUT_REPORTTOPITEMLINER = 116;

  private static final int LAYOUT_REPORTTOPLISTHEADER = 117;

  private static final int LAYOUT_VIEWDIGGINGTREASUREITEM = 118;

  private static final int LAYOUT_VIEWSCRATCHCARD = 119;

  private static final int LAYOUT_VIEWSCRATCHCARDAWARD = 120;

  private static final int LAYOUT_VIEWSCRATCHCARDAWARDITEM1 = 121;

  /**
   * 122 is the highest internal id, and it equals the initial capacity given to the two 122-entry
   * tables. Any id from 151 up would compute group 3, for which getDataBinder has no branch, so
   * such a layout would yield null.
   */
  private static final int LAYOUT_VIEWSCRATCHCARDAWARDITEM2 = 122;

  /**
   * Maps each R.layout resource id to its internal id. The keys are resource ids assigned at build
   * time, so their numeric values are not visible here, and a key not in the table reads back as
   * 0. The argument 122 is only the initial capacity and equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Runs once, during class initialization, so the table is full before any getDataBinder call
    // can read it. Each of the 122 entries pairs one layout with a distinct internal id, so each
    // internal id reaches exactly one switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_coins_history, LAYOUT_ACTIVITYCOINSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_diamonds_history, LAYOUT_ACTIVITYDIAMONDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_digging_treasure, LAYOUT_ACTIVITYDIGGINGTREASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_gashapon, LAYOUT_ACTIVITYGASHAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_interaction, LAYOUT_ACTIVITYINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_interaction_task, LAYOUT_ACTIVITYINTERACTIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_invite_assist, LAYOUT_ACTIVITYINVITEASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_lucky_draw, LAYOUT_ACTIVITYLUCKYDRAW);
    // Start of the trace: the resource id of activity_main maps to 17, which getDataBinder later
    // divides into group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_my_feedback, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_scratch_card, LAYOUT_ACTIVITYSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_slot_machines, LAYOUT_ACTIVITYSLOTMACHINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.assist_draw_record_item, LAYOUT_ASSISTDRAWRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.assist_record_item, LAYOUT_ASSISTRECORDITEM);
    // dialog_update maps to 31. A lookup with its resource id returns 31, and the group-0 switch
    // picks the matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.footer_withdraw, LAYOUT_FOOTERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_assist_draw_record, LAYOUT_FRAGMENTASSISTDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_assist_record, LAYOUT_FRAGMENTASSISTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_invitation_record, LAYOUT_FRAGMENTINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_money, LAYOUT_FRAGMENTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_report_month, LAYOUT_FRAGMENTREPORTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_report_today, LAYOUT_FRAGMENTREPORTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_report_today_top_count, LAYOUT_FRAGMENTREPORTTODAYTOPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_report_top, LAYOUT_FRAGMENTREPORTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_report_top_list, LAYOUT_FRAGMENTREPORTTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.header_help, LAYOUT_HEADERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.header_slot_machine, LAYOUT_HEADERSLOTMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.home_task_item_liner, LAYOUT_HOMETASKITEMLINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.interaction_task_item_liner, LAYOUT_INTERACTIONTASKITEMLINER);
    // First entry of group 1. Its internal id, 51, sends the lookup to internalGetViewDataBinding1
    // instead of the group-0 method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_assist_draw_record_list_empty, LAYOUT_ITEMASSISTDRAWRECORDLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_assist_record_list_empty, LAYOUT_ITEMASSISTRECORDLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_coins_diamonds_history, LAYOUT_ITEMCOINSDIAMONDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_feedback_type_child, LAYOUT_ITEMFEEDBACKTYPECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_help_content, LAYOUT_ITEMHELPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_help_title, LAYOUT_ITEMHELPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_home_sign_in_item, LAYOUT_ITEMHOMESIGNINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_invitation_record_list, LAYOUT_ITEMINVITATIONRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_invite_friends_how_get, LAYOUT_ITEMINVITEFRIENDSHOWGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_my_step_info_progress, LAYOUT_ITEMMYSTEPINFOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_reward_record_list, LAYOUT_ITEMREWARDRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_reward_record_list_2, LAYOUT_ITEMREWARDRECORDLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_reward_record_list_empty, LAYOUT_ITEMREWARDRECORDLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_slot_machines, LAYOUT_ITEMSLOTMACHINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_wait_invitation_record, LAYOUT_ITEMWAITINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_withdraw_hint, LAYOUT_ITEMWITHDRAWHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_withdraw_history, LAYOUT_ITEMWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.item_withdraw_tips, LAYOUT_ITEMWITHDRAWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.layout_digging_treasure_winner, LAYOUT_LAYOUTDIGGINGTREASUREWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.layout_loading_empty, LAYOUT_LAYOUTLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.layout_loading_error, LAYOUT_LAYOUTLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.layout_loading_view, LAYOUT_LAYOUTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.layout_slot_machines_winner, LAYOUT_LAYOUTSLOTMACHINESWINNER);
    // The "_1" and "_2" suffixes belong to the layout names themselves. The two money-task layouts
    // are separate entries, 79 and 80, each with its own tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.money_task_item_liner_1, LAYOUT_MONEYTASKITEMLINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.money_task_item_liner_2, LAYOUT_MONEYTASKITEMLINER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_app_commit, LAYOUT_POPUPAPPCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_app_hint, LAYOUT_POPUPAPPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_ad, LAYOUT_POPUPASSISTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_complete, LAYOUT_POPUPASSISTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_draw_record, LAYOUT_POPUPASSISTDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_pag, LAYOUT_POPUPASSISTPAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_state, LAYOUT_POPUPASSISTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_success, LAYOUT_POPUPASSISTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_success_count, LAYOUT_POPUPASSISTSUCCESSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_assist_top, LAYOUT_POPUPASSISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_click_ads_to_earn_coins, LAYOUT_POPUPCLICKADSTOEARNCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_home_activity, LAYOUT_POPUPHOMEACTIVITY);
    // The guide layout gets 93 and the gift layout on the next line gets 94. The pairing is by
    // constant name, so swapping these two put calls would change nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_home_new_comer_guide, LAYOUT_POPUPHOMENEWCOMERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_home_newcomer_gift, LAYOUT_POPUPHOMENEWCOMERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_interaction_task, LAYOUT_POPUPINTERACTIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_invite_code, LAYOUT_POPUPINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_invite_friends_qr_code, LAYOUT_POPUPINVITEFRIENDSQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_invite_friends_share, LAYOUT_POPUPINVITEFRIENDSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_loading_ad, LAYOUT_POPUPLOADINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_login_error, LAYOUT_POPUPLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_luck_bag, LAYOUT_POPUPLUCKBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_receive_award, LAYOUT_POPUPRECEIVEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_report_top_date_selection, LAYOUT_POPUPREPORTTOPDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_reward_record, LAYOUT_POPUPREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_saving_pot, LAYOUT_POPUPSAVINGPOT);
    // popup_set_new_goals is put before popup_setgoals but holds the smaller id, 106. A
    // SparseIntArray keeps its keys sorted by resource id, so insertion order does not matter
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_set_new_goals, LAYOUT_POPUPSETNEWGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_setgoals, LAYOUT_POPUPSETGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_setgoals_item, LAYOUT_POPUPSETGOALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_sweepstakes_rules, LAYOUT_POPUPSWEEPSTAKESRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_watch_video_download_demo, LAYOUT_POPUPWATCHVIDEODOWNLOADDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_withdraw, LAYOUT_POPUPWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_withdraw_pix, LAYOUT_POPUPWITHDRAWPIX);
    // The withdrawal guide is put after the withdraw-pix layout but holds 113 to its 112. The
    // pairing, not the insertion order, is what later lookups see.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.popup_withdrawal_guide, LAYOUT_POPUPWITHDRAWALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.report_today_histogram_day_item, LAYOUT_REPORTTODAYHISTOGRAMDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.report_today_histogram_item, LAYOUT_REPORTTODAYHISTOGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.report_top_item_liner, LAYOUT_REPORTTOPITEMLINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.report_top_list_header, LAYOUT_REPORTTOPLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.view_digging_treasure_item, LAYOUT_VIEWDIGGINGTREASUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.view_scratch_card, LAYOUT_VIEWSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.view_scratch_card_award, LAYOUT_VIEWSCRATCHCARDAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.view_scratch_card_award_item1, LAYOUT_VIEWSCRATCHCARDAWARDITEM1);
    // Last entry. After this line the table holds 122 keys, one for each internal id from 1 to
    // 122.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlafen.hegs.R.layout.view_scratch_card_award_item2, LAYOUT_VIEWSCRATCHCARDAWARDITEM2);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id the view's tag must equal exactly
   * "layout/<layout name>_0". A matching tag yields a new binding built from the component and the
   * view. Any other value or type throws IllegalArgumentException naming the layout and the tag
   * received. An id with no case falls through and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next.
    // Only an id with no case reaches the return after the switch.
    switch(internalId) {
      // Id 1. This method receives it because (1 - 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the literal, not on tag. A tag of another type, such as an Integer,
        // therefore just fails the test instead of being cast. getDataBinder has already rejected
        // a null tag.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is constructed on the root view passed in. The component is handed on as
          // received, with no check in this method.
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation turns the tag into text with String.valueOf. The message therefore
        // shows whatever object was found, whatever its type.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINSHISTORY: {
        if ("layout/activity_coins_history_0".equals(tag)) {
          return new ActivityCoinsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coins_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAMONDSHISTORY: {
        if ("layout/activity_diamonds_history_0".equals(tag)) {
          return new ActivityDiamondsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamonds_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGGINGTREASURE: {
        if ("layout/activity_digging_treasure_0".equals(tag)) {
          return new ActivityDiggingTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digging_treasure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGASHAPON: {
        if ("layout/activity_gashapon_0".equals(tag)) {
          return new ActivityGashaponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gashapon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERACTION: {
        if ("layout/activity_interaction_0".equals(tag)) {
          return new ActivityInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
      }
      // Id 10 runs the same test as every other case: only the tag
      // "layout/activity_interaction_task_0" passes. A view tagged for a different layout, such as
      // activity_interaction, throws here even though both names share a prefix, because equals
      // compares the whole string.
      case  LAYOUT_ACTIVITYINTERACTIONTASK: {
        if ("layout/activity_interaction_task_0".equals(tag)) {
          return new ActivityInteractionTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONRECORD: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new ActivityInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEASSIST: {
        if ("layout/activity_invite_assist_0".equals(tag)) {
          return new ActivityInviteAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_assist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKYDRAW: {
        if ("layout/activity_lucky_draw_0".equals(tag)) {
          return new ActivityLuckyDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
      }
      // Trace: the resource id of activity_main looks up 17, and (17 - 1) / 50 = 0, so
      // getDataBinder calls this method. A view tagged "layout/activity_main_0" then yields an
      // ActivityMainBindingImpl, while a view tagged "layout/activity_main_1" throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFEEDBACK: {
        if ("layout/activity_my_feedback_0".equals(tag)) {
          return new ActivityMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCRATCHCARD: {
        if ("layout/activity_scratch_card_0".equals(tag)) {
          return new ActivityScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scratch_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLOTMACHINES: {
        if ("layout/activity_slot_machines_0".equals(tag)) {
          return new ActivitySlotMachinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slot_machines is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      // Id 25 follows the same pattern. A view inflated from this layout must carry the tag
      // "layout/activity_test_0" on its root for the binding to be built.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
        if ("layout/activity_withdraw_history_0".equals(tag)) {
          return new ActivityWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTDRAWRECORDITEM: {
        if ("layout/assist_draw_record_item_0".equals(tag)) {
          return new AssistDrawRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assist_draw_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTRECORDITEM: {
        if ("layout/assist_record_item_0".equals(tag)) {
          return new AssistRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assist_record_item is invalid. Received: " + tag);
      }
      // Id 31, the dialog_update layout traced in the lookup table, ends here. A matching tag
      // returns a DialogUpdateBindingImpl.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERWITHDRAW: {
        if ("layout/footer_withdraw_0".equals(tag)) {
          return new FooterWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSISTDRAWRECORD: {
        if ("layout/fragment_assist_draw_record_0".equals(tag)) {
          return new FragmentAssistDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assist_draw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSISTRECORD: {
        if ("layout/fragment_assist_record_0".equals(tag)) {
          return new FragmentAssistRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assist_record is invalid. Received: " + tag);
      }
      // Id 35. The base fragment layout gets no special treatment: the same exact-tag rule decides
      // between building the binding and throwing.
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONRECORD: {
        if ("layout/fragment_invitation_record_0".equals(tag)) {
          return new FragmentInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEY: {
        if ("layout/fragment_money_0".equals(tag)) {
          return new FragmentMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTMONTH: {
        if ("layout/fragment_report_month_0".equals(tag)) {
          return new FragmentReportMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTODAY: {
        if ("layout/fragment_report_today_0".equals(tag)) {
          return new FragmentReportTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTODAYTOPCOUNT: {
        if ("layout/fragment_report_today_top_count_0".equals(tag)) {
          return new FragmentReportTodayTopCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_today_top_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTOP: {
        if ("layout/fragment_report_top_0".equals(tag)) {
          return new FragmentReportTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTOPLIST: {
        if ("layout/fragment_report_top_list_0".equals(tag)) {
          return new FragmentReportTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_top_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHELP: {
        if ("layout/header_help_0".equals(tag)) {
          return new HeaderHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_help is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSLOTMACHINE: {
        if ("layout/header_slot_machine_0".equals(tag)) {
          return new HeaderSlotMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_slot_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETASKITEMLINER: {
        if ("layout/home_task_item_liner_0".equals(tag)) {
          return new HomeTaskItemLinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_task_item_liner is invalid. Received: " + tag);
      }
      // Last case of group 0, id 50. Any case added to this method must carry an id no larger than
      // 50, or getDataBinder will never route it here.
      case  LAYOUT_INTERACTIONTASKITEMLINER: {
        if ("layout/interaction_task_item_liner_0".equals(tag)) {
          return new InteractionTaskItemLinerBindingImpl(component, view);
        }
        // Like every throw in these methods, this runs only after the layout id matched but the
        // tag did not. Callers therefore get an error instead of a binding of the wrong layout.
        throw new IllegalArgumentException("The tag for interaction_task_item_liner is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. getDataBinder picks this method only when (id - 1) / 50
    // is 0, that is for ids 1 to 50, and each of those has a case, so calls from there never end
    // here.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same rule: the exact tag
   * "layout/<name>_0" builds the binding, any other tag throws IllegalArgumentException, and an id
   * with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of group 1: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMASSISTDRAWRECORDLISTEMPTY: {
        if ("layout/item_assist_draw_record_list_empty_0".equals(tag)) {
          return new ItemAssistDrawRecordListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assist_draw_record_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTRECORDLISTEMPTY: {
        if ("layout/item_assist_record_list_empty_0".equals(tag)) {
          return new ItemAssistRecordListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assist_record_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINSDIAMONDSHISTORY: {
        if ("layout/item_coins_diamonds_history_0".equals(tag)) {
          return new ItemCoinsDiamondsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coins_diamonds_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKTYPE: {
        if ("layout/item_feedback_type_0".equals(tag)) {
          return new ItemFeedbackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKTYPECHILD: {
        if ("layout/item_feedback_type_child_0".equals(tag)) {
          return new ItemFeedbackTypeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCONTENT: {
        if ("layout/item_help_content_0".equals(tag)) {
          return new ItemHelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPTITLE: {
        if ("layout/item_help_title_0".equals(tag)) {
          return new ItemHelpTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESIGNINITEM: {
        if ("layout/item_home_sign_in_item_0".equals(tag)) {
          return new ItemHomeSignInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sign_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITATIONRECORD: {
        if ("layout/item_invitation_record_0".equals(tag)) {
          // Id 60. The record item and the record list, the next case, are different layouts, each
          // with its own tag and binding class, despite their shared prefix.
          return new ItemInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITATIONRECORDLIST: {
        if ("layout/item_invitation_record_list_0".equals(tag)) {
          return new ItemInvitationRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEFRIENDSHOWGET: {
        if ("layout/item_invite_friends_how_get_0".equals(tag)) {
          return new ItemInviteFriendsHowGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friends_how_get is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTEPINFOPROGRESS: {
        if ("layout/item_my_step_info_progress_0".equals(tag)) {
          return new ItemMyStepInfoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_step_info_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORDLIST: {
        if ("layout/item_reward_record_list_0".equals(tag)) {
          return new ItemRewardRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
      }
      // The "_2" in the layout name stays in the tag, which gives
      // "layout/item_reward_record_list_2_0". The "_0" suffix is added to every tag in this
      // mapper.
      case  LAYOUT_ITEMREWARDRECORDLIST2: {
        if ("layout/item_reward_record_list_2_0".equals(tag)) {
          return new ItemRewardRecordList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_list_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORDLISTEMPTY: {
        if ("layout/item_reward_record_list_empty_0".equals(tag)) {
          return new ItemRewardRecordListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLOTMACHINES: {
        if ("layout/item_slot_machines_0".equals(tag)) {
          return new ItemSlotMachinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_machines is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITINVITATIONRECORD: {
        if ("layout/item_wait_invitation_record_0".equals(tag)) {
          return new ItemWaitInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAW: {
        if ("layout/item_withdraw_0".equals(tag)) {
          return new ItemWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWHINT: {
        if ("layout/item_withdraw_hint_0".equals(tag)) {
          return new ItemWithdrawHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWHISTORY: {
        if ("layout/item_withdraw_history_0".equals(tag)) {
          return new ItemWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWTIPS: {
        if ("layout/item_withdraw_tips_0".equals(tag)) {
          return new ItemWithdrawTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIGGINGTREASUREWINNER: {
        if ("layout/layout_digging_treasure_winner_0".equals(tag)) {
          return new LayoutDiggingTreasureWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_digging_treasure_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGEMPTY: {
        if ("layout/layout_loading_empty_0".equals(tag)) {
          return new LayoutLoadingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGERROR: {
        if ("layout/layout_loading_error_0".equals(tag)) {
          return new LayoutLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGVIEW: {
        if ("layout/layout_loading_view_0".equals(tag)) {
          return new LayoutLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLOTMACHINESWINNER: {
        if ("layout/layout_slot_machines_winner_0".equals(tag)) {
          return new LayoutSlotMachinesWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slot_machines_winner is invalid. Received: " + tag);
      }
      // Id 79. Its tag ends "liner_1_0": the first "_1" is part of the layout name and the final
      // "_0" is the common suffix.
      case  LAYOUT_MONEYTASKITEMLINER1: {
        if ("layout/money_task_item_liner_1_0".equals(tag)) {
          return new MoneyTaskItemLiner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_task_item_liner_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MONEYTASKITEMLINER2: {
        if ("layout/money_task_item_liner_2_0".equals(tag)) {
          return new MoneyTaskItemLiner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_task_item_liner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAPPCOMMIT: {
        if ("layout/popup_app_commit_0".equals(tag)) {
          return new PopupAppCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_app_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAPPHINT: {
        if ("layout/popup_app_hint_0".equals(tag)) {
          return new PopupAppHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_app_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTAD: {
        if ("layout/popup_assist_ad_0".equals(tag)) {
          return new PopupAssistAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTCOMPLETE: {
        if ("layout/popup_assist_complete_0".equals(tag)) {
          return new PopupAssistCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTDRAWRECORD: {
        if ("layout/popup_assist_draw_record_0".equals(tag)) {
          return new PopupAssistDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_draw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTPAG: {
        if ("layout/popup_assist_pag_0".equals(tag)) {
          return new PopupAssistPagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_pag is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTSTATE: {
        if ("layout/popup_assist_state_0".equals(tag)) {
          return new PopupAssistStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_state is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTSUCCESS: {
        if ("layout/popup_assist_success_0".equals(tag)) {
          return new PopupAssistSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_success is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTSUCCESSCOUNT: {
        if ("layout/popup_assist_success_count_0".equals(tag)) {
          return new PopupAssistSuccessCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_success_count is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSISTTOP: {
        if ("layout/popup_assist_top_0".equals(tag)) {
          return new PopupAssistTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assist_top is invalid. Received: " + tag);
      }
      // Id 91 keeps the full layout name in its tag. A shorter or otherwise altered string fails
      // equals and throws.
      case  LAYOUT_POPUPCLICKADSTOEARNCOINS: {
        if ("layout/popup_click_ads_to_earn_coins_0".equals(tag)) {
          return new PopupClickAdsToEarnCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_click_ads_to_earn_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHOMEACTIVITY: {
        if ("layout/popup_home_activity_0".equals(tag)) {
          return new PopupHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_activity is invalid. Received: " + tag);
      }
      // The case for 93 comes before the case for 94, in numeric order, although the fields are
      // declared the other way. A switch matches by value, so the order of its cases never changes
      // which case runs.
      case  LAYOUT_POPUPHOMENEWCOMERGUIDE: {
        if ("layout/popup_home_new_comer_guide_0".equals(tag)) {
          return new PopupHomeNewComerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_new_comer_guide is invalid. Received: " + tag);
      }
      // Id 94. The tag check compares the whole "newcomer" spelling, so a view tagged with the
      // guide layout's "new_comer" spelling is rejected here.
      case  LAYOUT_POPUPHOMENEWCOMERGIFT: {
        if ("layout/popup_home_newcomer_gift_0".equals(tag)) {
          return new PopupHomeNewcomerGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_newcomer_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINTERACTIONTASK: {
        if ("layout/popup_interaction_task_0".equals(tag)) {
          return new PopupInteractionTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_interaction_task is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVITECODE: {
        if ("layout/popup_invite_code_0".equals(tag)) {
          return new PopupInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVITEFRIENDSQRCODE: {
        if ("layout/popup_invite_friends_qr_code_0".equals(tag)) {
          return new PopupInviteFriendsQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invite_friends_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVITEFRIENDSSHARE: {
        if ("layout/popup_invite_friends_share_0".equals(tag)) {
          return new PopupInviteFriendsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invite_friends_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOADINGAD: {
        if ("layout/popup_loading_ad_0".equals(tag)) {
          return new PopupLoadingAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loading_ad is invalid. Received: " + tag);
      }
      // Id 100, the last case of group 1: (100 - 1) / 50 = 1.
      case  LAYOUT_POPUPLOGINERROR: {
        if ("layout/popup_login_error_0".equals(tag)) {
          return new PopupLoginErrorBindingImpl(component, view);
        }
        // As in the other methods, this throw runs only for a known layout whose root tag is
        // wrong. A tag that names another known layout still throws here instead of building that
        // other binding.
        throw new IllegalArgumentException("The tag for popup_login_error is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. Group 1 covers ids 51 to 100, and each has a case, so
    // calls from getDataBinder never end here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 122, the rest of the table, under the same tag rule as
   * the other two group methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of group 2: (101 - 1) / 50 = 2.
      case  LAYOUT_POPUPLUCKBAG: {
        if ("layout/popup_luck_bag_0".equals(tag)) {
          return new PopupLuckBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_luck_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECEIVEAWARD: {
        if ("layout/popup_receive_award_0".equals(tag)) {
          return new PopupReceiveAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_receive_award is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREPORTTOPDATESELECTION: {
        if ("layout/popup_report_top_date_selection_0".equals(tag)) {
          return new PopupReportTopDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_report_top_date_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREWARDRECORD: {
        if ("layout/popup_reward_record_0".equals(tag)) {
          return new PopupRewardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSAVINGPOT: {
        if ("layout/popup_saving_pot_0".equals(tag)) {
          return new PopupSavingPotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_saving_pot is invalid. Received: " + tag);
      }
      // Id 106 appears here before 107 and 108, matching the order of the lookup table rather than
      // the order of the field declarations.
      case  LAYOUT_POPUPSETNEWGOALS: {
        if ("layout/popup_set_new_goals_0".equals(tag)) {
          return new PopupSetNewGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_set_new_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSETGOALS: {
        if ("layout/popup_setgoals_0".equals(tag)) {
          return new PopupSetgoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_setgoals is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSETGOALSITEM: {
        if ("layout/popup_setgoals_item_0".equals(tag)) {
          return new PopupSetgoalsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_setgoals_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSWEEPSTAKESRULES: {
        if ("layout/popup_sweepstakes_rules_0".equals(tag)) {
          return new PopupSweepstakesRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sweepstakes_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWATCHVIDEODOWNLOADDEMO: {
        if ("layout/popup_watch_video_download_demo_0".equals(tag)) {
          return new PopupWatchVideoDownloadDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_watch_video_download_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWITHDRAW: {
        if ("layout/popup_withdraw_0".equals(tag)) {
          return new PopupWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_withdraw is invalid. Received: " + tag);
      }
      // Id 112. As with every case, the binding is built only when the root tag is exactly
      // "layout/popup_withdraw_pix_0".
      case  LAYOUT_POPUPWITHDRAWPIX: {
        if ("layout/popup_withdraw_pix_0".equals(tag)) {
          return new PopupWithdrawPixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_withdraw_pix is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWITHDRAWALGUIDE: {
        if ("layout/popup_withdrawal_guide_0".equals(tag)) {
          return new PopupWithdrawalGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_withdrawal_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTTODAYHISTOGRAMDAYITEM: {
        if ("layout/report_today_histogram_day_item_0".equals(tag)) {
          return new ReportTodayHistogramDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_today_histogram_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTTODAYHISTOGRAMITEM: {
        if ("layout/report_today_histogram_item_0".equals(tag)) {
          return new ReportTodayHistogramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_today_histogram_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTTOPITEMLINER: {
        if ("layout/report_top_item_liner_0".equals(tag)) {
          return new ReportTopItemLinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_top_item_liner is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTTOPLISTHEADER: {
        if ("layout/report_top_list_header_0".equals(tag)) {
          return new ReportTopListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_top_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIGGINGTREASUREITEM: {
        if ("layout/view_digging_treasure_item_0".equals(tag)) {
          return new ViewDiggingTreasureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digging_treasure_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARD: {
        if ("layout/view_scratch_card_0".equals(tag)) {
          return new ViewScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARDAWARD: {
        if ("layout/view_scratch_card_award_0".equals(tag)) {
          return new ViewScratchCardAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card_award is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCRATCHCARDAWARDITEM1: {
        if ("layout/view_scratch_card_award_item1_0".equals(tag)) {
          return new ViewScratchCardAwardItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card_award_item1 is invalid. Received: " + tag);
      }
      // Id 122, the highest in the table and the last case of the last group.
      case  LAYOUT_VIEWSCRATCHCARDAWARDITEM2: {
        if ("layout/view_scratch_card_award_item2_0".equals(tag)) {
          return new ViewScratchCardAwardItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scratch_card_award_item2 is invalid. Received: " + tag);
      }
    }
    // Group 2 covers computed ids 101 to 150, but the table holds only 101 to 122, and each of
    // those has a case. Calls from getDataBinder therefore never end here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It looks up the internal id, requires a tag
   * on the view, picks one of three group methods by id range and returns what that method builds.
   * It returns null for a layout not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. A layout not in the table therefore gives
    // internalId 0 and goes straight to the final null, without the view being touched.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Integer division groups the ids by fifty: 1 to 50 give 0, 51 to 100 give 1, and 101 to 150
      // give 2. For example, id 75 gives 74 / 50 = 1 and id 101 gives 100 / 50 = 2.
      int group = (internalId-1)/50;
      // The tag is read only after the id is known to be mapped, and only from the root view
      // passed in.
      Object tag = view.getTag();
      // A mapped layout whose root view has no tag fails here with a RuntimeException, before any
      // group method runs. Because of this check, the group methods never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The largest id in the table is 122, so the largest group computed is 2. A group with no
      // branch would leave the switch and reach the final null.
      switch(group) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for an unknown layout id and for any group without a branch.
    return null;
  }

  /**
   * Variant for a layout whose binding covers several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This guard keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. When it is missing and the layout is in the table, the
      // next line throws a RuntimeException.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: takes a "layout/<name>_0" string and returns the R.layout id
   * registered for it. Null and any unknown string both give 0, so callers can treat 0 as "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its static block.
    // The map is built then, not when this class loads, and is reused on every later call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing tmpVal for null before returning avoids unboxing a null Integer, which would throw
    // NullPointerException. A miss returns the int 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name. The numbers 0 to 34 are mapped: for example, 16
   * gives "item" and 33 gives "viewModel". Any other number gives null, because SparseArray.get
   * returns null for a missing key, and the value is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its table. Later calls read the same
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other binder mappers this one depends on. A new list is built on each call, so a
   * caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a second library package, created by its no-argument constructor. Its own
    // lookups, not this class's tables, handle that package's layouts.
    result.add(new com.qr.adlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by number. As a nested class, its static block
   * runs only when convertBrIdToString first touches sKeys, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 matches the 35 keys, 0 to 34, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Key 0 is "_all", the name the binding library uses for the id that stands for every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityBean");
      sKeys.put(2, "awardBg");
      sKeys.put(3, "bean");
      sKeys.put(4, "bg");
      sKeys.put(5, "callback");
      sKeys.put(6, "cardRuleBean");
      sKeys.put(7, "date");
      sKeys.put(8, "dialog");
      sKeys.put(9, "enable");
      sKeys.put(10, "h5Bean");
      sKeys.put(11, "icon");
      sKeys.put(12, "img");
      sKeys.put(13, "indexBean");
      sKeys.put(14, "isCanWrite");
      sKeys.put(15, "isOpen");
      // Key 16, "item", is the example used in convertBrIdToString.
      sKeys.put(16, "item");
      sKeys.put(17, "luckbagData");
      sKeys.put(18, "mainViewModel");
      sKeys.put(19, "model");
      sKeys.put(20, "msg");
      sKeys.put(21, "navBarRightButton");
      sKeys.put(22, "parentinfo");
      sKeys.put(23, "rule");
      sKeys.put(24, "share");
      sKeys.put(25, "src");
      sKeys.put(26, "stepInfoBean");
      sKeys.put(27, "task");
      sKeys.put(28, "tipBean");
      sKeys.put(29, "treasureViewModel");
      // Keys are dense from 0 upward with one name each, so a SparseArray lookup never has to skip
      // a gap.
      sKeys.put(30, "updateInfo");
      sKeys.put(31, "userbean");
      sKeys.put(32, "userinfo");
      // "viewModel" (33) and "viewmodel" (34) are both present. Names are case sensitive, so they
      // are two separate variables with separate numbers, and a lookup of one never returns the
      // other.
      sKeys.put(33, "viewModel");
      sKeys.put(34, "viewmodel");
    }
  }

  /**
   * Maps each "layout/<name>_0" tag string to its R.layout id. It covers the same 122 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP and, like InnerBrLookup, is built on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by exact string, so a lookup needs the full tag, including the "layout/" prefix and
     * the "_0" suffix. A bare layout name finds nothing and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key here is the same literal that the switch methods compare for that layout. A tag
      // accepted by getDataBinder can therefore always be resolved by getLayoutId.
      sKeys.put("layout/activity_about_0", com.garlafen.hegs.R.layout.activity_about);
      sKeys.put("layout/activity_base_0", com.garlafen.hegs.R.layout.activity_base);
      sKeys.put("layout/activity_coins_history_0", com.garlafen.hegs.R.layout.activity_coins_history);
      sKeys.put("layout/activity_diamonds_history_0", com.garlafen.hegs.R.layout.activity_diamonds_history);
      sKeys.put("layout/activity_digging_treasure_0", com.garlafen.hegs.R.layout.activity_digging_treasure);
      sKeys.put("layout/activity_feedback_0", com.garlafen.hegs.R.layout.activity_feedback);
      sKeys.put("layout/activity_gashapon_0", com.garlafen.hegs.R.layout.activity_gashapon);
      sKeys.put("layout/activity_help_0", com.garlafen.hegs.R.layout.activity_help);
      sKeys.put("layout/activity_interaction_0", com.garlafen.hegs.R.layout.activity_interaction);
      sKeys.put("layout/activity_interaction_task_0", com.garlafen.hegs.R.layout.activity_interaction_task);
      sKeys.put("layout/activity_invitation_record_0", com.garlafen.hegs.R.layout.activity_invitation_record);
      sKeys.put("layout/activity_invite_assist_0", com.garlafen.hegs.R.layout.activity_invite_assist);
      sKeys.put("layout/activity_invite_code_0", com.garlafen.hegs.R.layout.activity_invite_code);
      sKeys.put("layout/activity_invite_friends_0", com.garlafen.hegs.R.layout.activity_invite_friends);
      sKeys.put("layout/activity_login_0", com.garlafen.hegs.R.layout.activity_login);
      sKeys.put("layout/activity_lucky_draw_0", com.garlafen.hegs.R.layout.activity_lucky_draw);
      // Completes the activity_main round trip: "layout/activity_main_0" maps back to the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to 17.
      sKeys.put("layout/activity_main_0", com.garlafen.hegs.R.layout.activity_main);
      sKeys.put("layout/activity_my_feedback_0", com.garlafen.hegs.R.layout.activity_my_feedback);
      sKeys.put("layout/activity_phone_login_0", com.garlafen.hegs.R.layout.activity_phone_login);
      sKeys.put("layout/activity_scratch_card_0", com.garlafen.hegs.R.layout.activity_scratch_card);
      sKeys.put("layout/activity_set_0", com.garlafen.hegs.R.layout.activity_set);
      sKeys.put("layout/activity_sign_in_0", com.garlafen.hegs.R.layout.activity_sign_in);
      sKeys.put("layout/activity_slot_machines_0", com.garlafen.hegs.R.layout.activity_slot_machines);
      sKeys.put("layout/activity_start_0", com.garlafen.hegs.R.layout.activity_start);
      sKeys.put("layout/activity_test_0", com.garlafen.hegs.R.layout.activity_test);
      sKeys.put("layout/activity_web_0", com.garlafen.hegs.R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_0", com.garlafen.hegs.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_history_0", com.garlafen.hegs.R.layout.activity_withdraw_history);
      sKeys.put("layout/assist_draw_record_item_0", com.garlafen.hegs.R.layout.assist_draw_record_item);
      sKeys.put("layout/assist_record_item_0", com.garlafen.hegs.R.layout.assist_record_item);
      sKeys.put("layout/dialog_update_0", com.garlafen.hegs.R.layout.dialog_update);
      sKeys.put("layout/footer_withdraw_0", com.garlafen.hegs.R.layout.footer_withdraw);
      sKeys.put("layout/fragment_assist_draw_record_0", com.garlafen.hegs.R.layout.fragment_assist_draw_record);
      sKeys.put("layout/fragment_assist_record_0", com.garlafen.hegs.R.layout.fragment_assist_record);
      sKeys.put("layout/fragment_base_0", com.garlafen.hegs.R.layout.fragment_base);
      sKeys.put("layout/fragment_home_0", com.garlafen.hegs.R.layout.fragment_home);
      sKeys.put("layout/fragment_invitation_record_0", com.garlafen.hegs.R.layout.fragment_invitation_record);
      sKeys.put("layout/fragment_money_0", com.garlafen.hegs.R.layout.fragment_money);
      sKeys.put("layout/fragment_my_0", com.garlafen.hegs.R.layout.fragment_my);
      sKeys.put("layout/fragment_report_0", com.garlafen.hegs.R.layout.fragment_report);
      sKeys.put("layout/fragment_report_month_0", com.garlafen.hegs.R.layout.fragment_report_month);
      sKeys.put("layout/fragment_report_today_0", com.garlafen.hegs.R.layout.fragment_report_today);
      sKeys.put("layout/fragment_report_today_top_count_0", com.garlafen.hegs.R.layout.fragment_report_today_top_count);
      sKeys.put("layout/fragment_report_top_0", com.garlafen.hegs.R.layout.fragment_report_top);
      sKeys.put("layout/fragment_report_top_list_0", com.garlafen.hegs.R.layout.fragment_report_top_list);
      sKeys.put("layout/fragment_withdraw_0", com.garlafen.hegs.R.layout.fragment_withdraw);
      sKeys.put("layout/header_help_0", com.garlafen.hegs.R.layout.header_help);
      sKeys.put("layout/header_slot_machine_0", com.garlafen.hegs.R.layout.header_slot_machine);
      sKeys.put("layout/home_task_item_liner_0", com.garlafen.hegs.R.layout.home_task_item_liner);
      sKeys.put("layout/interaction_task_item_liner_0", com.garlafen.hegs.R.layout.interaction_task_item_liner);
      sKeys.put("layout/item_assist_draw_record_list_empty_0", com.garlafen.hegs.R.layout.item_assist_draw_record_list_empty);
      sKeys.put("layout/item_assist_record_list_empty_0", com.garlafen.hegs.R.layout.item_assist_record_list_empty);
      sKeys.put("layout/item_coins_diamonds_history_0", com.garlafen.hegs.R.layout.item_coins_diamonds_history);
      sKeys.put("layout/item_feedback_0", com.garlafen.hegs.R.layout.item_feedback);
      sKeys.put("layout/item_feedback_type_0", com.garlafen.hegs.R.layout.item_feedback_type);
      sKeys.put("layout/item_feedback_type_child_0", com.garlafen.hegs.R.layout.item_feedback_type_child);
      sKeys.put("layout/item_help_content_0", com.garlafen.hegs.R.layout.item_help_content);
      sKeys.put("layout/item_help_title_0", com.garlafen.hegs.R.layout.item_help_title);
      sKeys.put("layout/item_home_sign_in_item_0", com.garlafen.hegs.R.layout.item_home_sign_in_item);
      sKeys.put("layout/item_invitation_record_0", com.garlafen.hegs.R.layout.item_invitation_record);
      sKeys.put("layout/item_invitation_record_list_0", com.garlafen.hegs.R.layout.item_invitation_record_list);
      sKeys.put("layout/item_invite_friends_how_get_0", com.garlafen.hegs.R.layout.item_invite_friends_how_get);
      sKeys.put("layout/item_language_0", com.garlafen.hegs.R.layout.item_language);
      sKeys.put("layout/item_my_step_info_progress_0", com.garlafen.hegs.R.layout.item_my_step_info_progress);
      sKeys.put("layout/item_reward_record_list_0", com.garlafen.hegs.R.layout.item_reward_record_list);
      // The key keeps the layout's own "_2" before the common "_0", the same string the group-1
      // case for id 66 compares.
      sKeys.put("layout/item_reward_record_list_2_0", com.garlafen.hegs.R.layout.item_reward_record_list_2);
      sKeys.put("layout/item_reward_record_list_empty_0", com.garlafen.hegs.R.layout.item_reward_record_list_empty);
      sKeys.put("layout/item_slot_machines_0", com.garlafen.hegs.R.layout.item_slot_machines);
      sKeys.put("layout/item_wait_invitation_record_0", com.garlafen.hegs.R.layout.item_wait_invitation_record);
      sKeys.put("layout/item_withdraw_0", com.garlafen.hegs.R.layout.item_withdraw);
      sKeys.put("layout/item_withdraw_hint_0", com.garlafen.hegs.R.layout.item_withdraw_hint);
      sKeys.put("layout/item_withdraw_history_0", com.garlafen.hegs.R.layout.item_withdraw_history);
      sKeys.put("layout/item_withdraw_tips_0", com.garlafen.hegs.R.layout.item_withdraw_tips);
      sKeys.put("layout/layout_digging_treasure_winner_0", com.garlafen.hegs.R.layout.layout_digging_treasure_winner);
      sKeys.put("layout/layout_loading_empty_0", com.garlafen.hegs.R.layout.layout_loading_empty);
      sKeys.put("layout/layout_loading_error_0", com.garlafen.hegs.R.layout.layout_loading_error);
      sKeys.put("layout/layout_loading_view_0", com.garlafen.hegs.R.layout.layout_loading_view);
      sKeys.put("layout/layout_slot_machines_winner_0", com.garlafen.hegs.R.layout.layout_slot_machines_winner);
      sKeys.put("layout/money_task_item_liner_1_0", com.garlafen.hegs.R.layout.money_task_item_liner_1);
      sKeys.put("layout/money_task_item_liner_2_0", com.garlafen.hegs.R.layout.money_task_item_liner_2);
      sKeys.put("layout/popup_app_commit_0", com.garlafen.hegs.R.layout.popup_app_commit);
      sKeys.put("layout/popup_app_hint_0", com.garlafen.hegs.R.layout.popup_app_hint);
      sKeys.put("layout/popup_assist_ad_0", com.garlafen.hegs.R.layout.popup_assist_ad);
      sKeys.put("layout/popup_assist_complete_0", com.garlafen.hegs.R.layout.popup_assist_complete);
      sKeys.put("layout/popup_assist_draw_record_0", com.garlafen.hegs.R.layout.popup_assist_draw_record);
      sKeys.put("layout/popup_assist_pag_0", com.garlafen.hegs.R.layout.popup_assist_pag);
      sKeys.put("layout/popup_assist_state_0", com.garlafen.hegs.R.layout.popup_assist_state);
      sKeys.put("layout/popup_assist_success_0", com.garlafen.hegs.R.layout.popup_assist_success);
      sKeys.put("layout/popup_assist_success_count_0", com.garlafen.hegs.R.layout.popup_assist_success_count);
      sKeys.put("layout/popup_assist_top_0", com.garlafen.hegs.R.layout.popup_assist_top);
      sKeys.put("layout/popup_click_ads_to_earn_coins_0", com.garlafen.hegs.R.layout.popup_click_ads_to_earn_coins);
      sKeys.put("layout/popup_home_activity_0", com.garlafen.hegs.R.layout.popup_home_activity);
      // The "new_comer" and "newcomer" spellings are different keys. Each maps to its own layout,
      // matching the separate cases for ids 93 and 94.
      sKeys.put("layout/popup_home_new_comer_guide_0", com.garlafen.hegs.R.layout.popup_home_new_comer_guide);
      sKeys.put("layout/popup_home_newcomer_gift_0", com.garlafen.hegs.R.layout.popup_home_newcomer_gift);
      sKeys.put("layout/popup_interaction_task_0", com.garlafen.hegs.R.layout.popup_interaction_task);
      sKeys.put("layout/popup_invite_code_0", com.garlafen.hegs.R.layout.popup_invite_code);
      sKeys.put("layout/popup_invite_friends_qr_code_0", com.garlafen.hegs.R.layout.popup_invite_friends_qr_code);
      sKeys.put("layout/popup_invite_friends_share_0", com.garlafen.hegs.R.layout.popup_invite_friends_share);
      sKeys.put("layout/popup_loading_ad_0", com.garlafen.hegs.R.layout.popup_loading_ad);
      sKeys.put("layout/popup_login_error_0", com.garlafen.hegs.R.layout.popup_login_error);
      sKeys.put("layout/popup_luck_bag_0", com.garlafen.hegs.R.layout.popup_luck_bag);
      sKeys.put("layout/popup_receive_award_0", com.garlafen.hegs.R.layout.popup_receive_award);
      sKeys.put("layout/popup_report_top_date_selection_0", com.garlafen.hegs.R.layout.popup_report_top_date_selection);
      sKeys.put("layout/popup_reward_record_0", com.garlafen.hegs.R.layout.popup_reward_record);
      sKeys.put("layout/popup_saving_pot_0", com.garlafen.hegs.R.layout.popup_saving_pot);
      sKeys.put("layout/popup_set_new_goals_0", com.garlafen.hegs.R.layout.popup_set_new_goals);
      sKeys.put("layout/popup_setgoals_0", com.garlafen.hegs.R.layout.popup_setgoals);
      sKeys.put("layout/popup_setgoals_item_0", com.garlafen.hegs.R.layout.popup_setgoals_item);
      sKeys.put("layout/popup_sweepstakes_rules_0", com.garlafen.hegs.R.layout.popup_sweepstakes_rules);
      sKeys.put("layout/popup_watch_video_download_demo_0", com.garlafen.hegs.R.layout.popup_watch_video_download_demo);
      sKeys.put("layout/popup_withdraw_0", com.garlafen.hegs.R.layout.popup_withdraw);
      sKeys.put("layout/popup_withdraw_pix_0", com.garlafen.hegs.R.layout.popup_withdraw_pix);
      sKeys.put("layout/popup_withdrawal_guide_0", com.garlafen.hegs.R.layout.popup_withdrawal_guide);
      sKeys.put("layout/report_today_histogram_day_item_0", com.garlafen.hegs.R.layout.report_today_histogram_day_item);
      sKeys.put("layout/report_today_histogram_item_0", com.garlafen.hegs.R.layout.report_today_histogram_item);
      sKeys.put("layout/report_top_item_liner_0", com.garlafen.hegs.R.layout.report_top_item_liner);
      sKeys.put("layout/report_top_list_header_0", com.garlafen.hegs.R.layout.report_top_list_header);
      sKeys.put("layout/view_digging_treasure_item_0", com.garlafen.hegs.R.layout.view_digging_treasure_item);
      sKeys.put("layout/view_scratch_card_0", com.garlafen.hegs.R.layout.view_scratch_card);
      sKeys.put("layout/view_scratch_card_award_0", com.garlafen.hegs.R.layout.view_scratch_card_award);
      sKeys.put("layout/view_scratch_card_award_item1_0", com.garlafen.hegs.R.layout.view_scratch_card_award_item1);
      // Last key. After this line the map holds 122 keys, one per layout in the internal table.
      sKeys.put("layout/view_scratch_card_award_item2_0", com.garlafen.hegs.R.layout.view_scratch_card_award_item2);
    }
  }
}
