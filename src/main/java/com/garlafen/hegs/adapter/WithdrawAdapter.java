/*
 * Lists withdraw options and builds, under the checked one, a row for each requirement. Tapping an
 * unchecked option clears the checks through the shared WithdrawViewModel, marks the bean and
 * publishes it on checkBeanLiveData. Each bind rebuilds the requirement rows in llTips from the
 * bean's maximums and from the user's progress held in withdrawBeanMutableLiveData. A requirement
 * whose maximum is zero or less is left out. The go buttons open the sign-in or invite screen, or
 * post changeTab and finish the activity.
 */
package com.garlafen.hegs.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garlafen.hegs.Constants;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.WithdrawBean;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.bean.WithdrawTipsItemBean;
import com.garlafen.hegs.databinding.ItemWithdrawBinding;
import com.garlafen.hegs.databinding.ItemWithdrawTipsBinding;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Withdraw options of one platform. Tapping one checks it (checkBeanLiveData); the checked option
 * lists its requirements (sign-in days, videos, use time, invites, coins earned today) with the
 * user's progress and a button to go and do them.
 */
public class WithdrawAdapter extends BaseBindingAdapter<WithdrawItemBean, ItemWithdrawBinding> {
    private final Activity activity;
    private final WithdrawViewModel viewModel;

    public WithdrawAdapter(Activity activity, WithdrawViewModel viewModel) {
        super(R.layout.item_withdraw);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, WithdrawItemBean bean, ItemWithdrawBinding binding, int position) {
        binding.setBean(bean);
        binding.getRoot().setOnClickListener(v -> {
            // Tapping the option that is already checked does nothing, so observers of
            // checkBeanLiveData never get the same bean twice in a row from here.
            if (bean.isCheck) return;
            // the other pages clear their own checks when they see the new value
            viewModel.clearCheck(getData());
            bean.isCheck = true;
            // LiveData.setValue must run on the main thread, which is where click callbacks run.
            viewModel.checkBeanLiveData.setValue(bean);
        });
        fillTips(binding, bean);
    }

    private void fillTips(ItemWithdrawBinding binding, WithdrawItemBean bean) {
        // Rows are cleared first because bound views are reused; without this a recycled row would
        // keep the tips of the option it showed before.
        binding.llTips.removeAllViews();
        WithdrawBean progress = viewModel.withdrawBeanMutableLiveData.getValue();
        // No rows are built while the bean hides its tips or while progress has not loaded.
        // Progress is read once per bind, so a later change needs a rebind to show.
        if (!bean.isShowTipsLayout() || progress == null) return;
        // Rows always follow this fixed order: sign-in, video, use time, invites, today's coins.
        if (bean.signDaysMax > 0) {
            addTip(binding, "app_withdraw_tips_checkin", null, progress.signDays, bean.signDaysMax,
                    "app_withdraw_go_checkin", "app_withdraw_get_checkin", v -> SignInActivity.go(activity));
        }
        if (bean.videoCountMax > 0) {
            addTip(binding, "app_withdraw_tips_video", null, progress.videoCount, bean.videoCountMax,
                    "app_withdraw_go_video", "app_withdraw_completion_video", v -> changeTab(Constants.TAB_MONEY));
        }
        if (bean.useTimeMax > 0) {
            addTip(binding, "app_withdraw_tips_play", null, progress.useTime, bean.useTimeMax,
                    "app_withdraw_test_play", "app_withdraw_finish_play", v -> changeTab(Constants.TAB_HOME));
        }
        if (bean.inviteCountMax > 0) {
            // Only the invite row has a description line; the other rows pass null and get an
            // empty string.
            addTip(binding, "app_withdraw_invite", "app_withdraw_invite_desc", progress.inviteCount, bean.inviteCountMax,
                    "app_withdraw_do_task", "app_withdraw_do_task", v -> InviteFriendsActivity.go(activity));
        }
        if (bean.todayCoinMax > 0) {
            addTip(binding, "app_withdraw_coin_number", null, progress.todayCoin, bean.todayCoinMax,
                    "app_withdraw_do_task", "app_withdraw_do_task", v -> changeTab(Constants.TAB_MONEY));
        }
    }

    /**
     * One requirement row: title key formatted with (progress, max); a met requirement gets the
     * done text and no action.
     */
    private void addTip(ItemWithdrawBinding binding, String titleKey, String descKey, int value, int max,
                        String goKey, String doneKey, View.OnClickListener go) {
        WithdrawTipsItemBean tip = new WithdrawTipsItemBean();
        // A requirement is met once progress reaches the maximum: 5 of 5 and 6 of 5 sign-in days
        // both count as done.
        tip.completeState = value >= max;
        // The title gets the capped progress and the maximum as arguments, so a count of 6 against
        // a maximum of 5 is passed as 5 and 5.
        tip.title = TH.htmlDecode(titleKey, Math.min(value, max), max);
        tip.desc = descKey == null ? "" : TH.getString(descKey);
        tip.btnText = TH.getString(tip.completeState ? doneKey : goKey);
        // A met requirement's button gets no click listener.
        tip.listener = tip.completeState ? null : go;
        // The row is inflated against llTips for its layout params but not attached, then added by
        // hand after its bean is set.
        ItemWithdrawTipsBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_withdraw_tips, binding.llTips, false);
        row.setBean(tip);
        binding.llTips.addView(row.getRoot());
    }

    // back to a main tab (1 home, 3 money) where the task is done
    private void changeTab(int tab) {
        // The tab number is posted before the activity finishes, so observers of changeTab receive
        // it as this screen closes.
        LiveEventBus.get("changeTab").post(tab);
        activity.finish();
    }
}
