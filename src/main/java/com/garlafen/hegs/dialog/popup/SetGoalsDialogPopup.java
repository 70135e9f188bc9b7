/*
 * Shows a bottom popup for editing daily activity goals. Each time it is shown, beforeShow fetches
 * the current goals from the server. The response is kept in goalBean, and initData turns it into
 * step and kcal rows, with a "more" button that adds km and minutes rows. The plus and minus
 * buttons on each row move its value by a fixed step within that goal's limits. Complete copies
 * every row's value back into goalBean and hands it to the ClickListen.
 */
package com.garlafen.hegs.dialog.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.GoalsBean;
import com.garlafen.hegs.bean.StepGoalBean;
import com.garlafen.hegs.databinding.PopupSetgoalsBinding;
import com.garlafen.hegs.databinding.PopupSetgoalsItemBinding;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.ErrorInfo;
import com.garlafen.hegs.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

@SuppressLint("SetTextI18n")
public class SetGoalsDialogPopup extends BottomPopupView {

    private PopupSetgoalsBinding binding;
    private SetGoalsAdapter adapter;
    private ClickListen listen;
    private StepGoalBean goalBean;
    /**
     * This list is reused and cleared in initData, so each fetch replaces the rows instead of
     * adding to them.
     */
    private List<GoalsBean> list = new ArrayList<>();

    public SetGoalsDialogPopup(@NonNull Context context) {
        super(context);
    }

    public void setListen(ClickListen listen) {
        this.listen = listen;
    }

    public interface ClickListen{
        void clickComplete(StepGoalBean goalBean);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The "setup" event is logged when the popup content is created, not on every show.
        AnalyticsEventHelper.logReportGoalEvent("setup");
        binding = DataBindingUtil.bind(getPopupImplView());
        adapter = new SetGoalsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.tvClose.setOnClickListener(view -> dismiss());
        // The goal rows exist only after initData has run with a non-null goalBean. Only then does
        // the loop below have values to copy into it.
        binding.tvComplete.setOnClickListener(view -> {
            if (listen != null) {
                // Each row's id picks the goalBean field to overwrite. Rows whose id matches no
                // case leave goalBean unchanged.
                for (GoalsBean bean : adapter.getData()) {
                    switch (bean.getId()){
                        case GoalsBean.STEP:
                            goalBean.step= bean.getTargetValue();
                            break;
                        case GoalsBean.KCAL:
                            goalBean.kcal= bean.getTargetValue();
                            break;
                        case GoalsBean.KM:
                            goalBean.km= bean.getTargetValue();
                            break;
                        case GoalsBean.MINUTES:
                            goalBean.minutes= bean.getTargetValue();
                            break;
                        case GoalsBean.FLOOR:
                            goalBean.floor_num= bean.getTargetValue();
                            break;
                    }
                }
                AnalyticsEventHelper.logReportGoalEvent("submit");
                listen.clickComplete(goalBean);
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Fetching here means every opening reloads the server values and rebuilds the rows
        // through initData.
        getGoalsInfo();
    }

    /**
     * Signs an empty parameter map, posts it as a form, and parses the response as a StepGoalBean.
     * RxLife ties the result to the content view and delivers it on the main thread. Errors go to
     * ErrorInfo.show, and the rows are then left as they were.
     */
    @SuppressLint("CheckResult")
    public void getGoalsInfo() {
        HashMap<String, String> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.step_goal_info)
                .addAll(params)
                .asResponse(StepGoalBean.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(bean->{
                    goalBean = bean;
                    initData();
                }, (OnError) ErrorInfo::show);
    }

    private void initData() {
        // A null response leaves the list and the rows untouched.
        if (goalBean == null){
            return;
        }
        list.clear();
        list.add(new GoalsBean(GoalsBean.STEP,R.mipmap.report_icon_target_steps, TH.getString("app_common_steps_2"), goalBean.step));
        list.add(new GoalsBean(GoalsBean.KCAL,R.mipmap.report_icon_target_hot, TH.getString("app_report_kcal"), goalBean.kcal));
        adapter.setNewData(list);
        // The "more" button becomes visible only once data has arrived. Its listener is set again
        // on every fetch.
        binding.tvGoalsMore.setVisibility(VISIBLE);
        // Adds the km and minutes rows at the end and then hides the button, so one tap adds them
        // only once per fetch. The complete button text also changes to the save wording.
        binding.tvGoalsMore.setOnClickListener(view -> {
            adapter.addData(new GoalsBean(GoalsBean.KM,R.mipmap.report_icon_target_km, TH.getString("app_report_km"), goalBean.km));
            adapter.addData(new GoalsBean(GoalsBean.MINUTES,R.mipmap.report_icon_target_times, TH.getString("app_report_times"), goalBean.minutes));
            binding.tvGoalsMore.setVisibility(GONE);
            binding.tvComplete.setText(TH.getString("app_report_set_goals_save"));
        });
    }

    /**
     * An inner class, so its row listeners can call the popup's addOrCut.
     */
    public class SetGoalsAdapter extends BaseBindingAdapter<GoalsBean,PopupSetgoalsItemBinding>{

        public SetGoalsAdapter() {
            super(R.layout.popup_setgoals_item);
        }

        @Override
        protected void bindView(BaseBindingHolder holder, GoalsBean bean, PopupSetgoalsItemBinding binding, int position) {
            binding.setBean(bean);

            // addOrCut changes the bean in place and returns it. Writing it back at the bound
            // position and rebinding refreshes the number shown on that row.
            binding.ivAdd.setOnClickListener(v -> {
                GoalsBean temp = addOrCut(bean, true);
                getData().set(position, temp);
                binding.setBean(temp);
            });

            binding.ivCut.setOnClickListener(v -> {
                GoalsBean temp = addOrCut(bean, false);
                getData().set(position, temp);
                binding.setBean(temp);
            });


        }
    }

    /**
     * 根据id对数值进行 增加 或 减少
     *
     * @param data 数据
     * @param isAdd true:增加 false:减少
     * @return 修饰后的数据
     */
    private GoalsBean addOrCut(GoalsBean data, boolean isAdd) {
        // Starting at 0 means an id that matches no case sets the row's value to 0.
        int targetValue = 0;
        switch (data.getId()) {
            case GoalsBean.STEP:
                //步数
                targetValue = rangeInDefined(data.getTargetValue(), 500, isAdd, 1000, 40000);
                break;
            case GoalsBean.KCAL:
                //卡路里
                targetValue = rangeInDefined(data.getTargetValue(), 25, isAdd, 50, 3000);
                break;
            case GoalsBean.KM:
                //公里数
                targetValue = rangeInDefined(data.getTargetValue(), 500, isAdd, 1000, 60000);
                break;
            case GoalsBean.MINUTES:
                //运动时长-分钟
                targetValue = rangeInDefined(data.getTargetValue(), 5, isAdd, 15, 700);
                break;
            case GoalsBean.FLOOR:
                //爬楼层数
                targetValue = rangeInDefined(data.getTargetValue(), 1, isAdd, 3, 100);
                break;
            default:
                break;
        }
        // The passed bean itself is changed, so the adapter's data already holds the new value
        // before it is written back.
        data.setTargetValue(targetValue);
        return data;
    }


    /**
     * 将变化后的数值限制在范围内
     *
     * @param firstValue 当前数值
     * @param unit 变化单位
     * @param isAdd true:增加 false:减少
     * @param min 最小值
     * @param max 最大范围
     * @return 变化后的数值
     */
    private int rangeInDefined(int firstValue, int unit, boolean isAdd, int min, int max) {
        // Applies one step up or down, then clamps the result to the range. Example for kcal with
        // a step of 25 and a range of 50 to 3000: 3000 plus 25 gives 3025, so it returns 3000; 60
        // minus 25 gives 35, so it returns 50.
        int tempValue = firstValue + (isAdd ? unit : -unit);

        if (tempValue >= min && tempValue <= max){
            return tempValue;
        }

        // Equality was handled above, so this branch only catches results above max.
        if (tempValue >= max){
            return max;
        }

        // Only results below min reach this line. A start value below the range therefore jumps
        // straight to min, even on a tap that adds.
        return min;
    }





    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_setgoals;
    }
}
