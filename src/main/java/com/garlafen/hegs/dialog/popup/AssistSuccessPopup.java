/*
 * Shows a centered popup announcing a successful assist, with a reward description and a button
 * that logs an analytics event and closes the popup. onCreate reads data directly, so setData must
 * be called before the popup is created.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.bean.CurrInviteAssistBean;
import com.garlafen.hegs.databinding.PopupAssistSuccessBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;

public class AssistSuccessPopup extends CenterPopupView {

    private CurrInviteAssistBean data;
    private SimplePopupCallBack callBack;
    private PopupAssistSuccessBinding binding;

    public AssistSuccessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setBean(data);
        // A type of "1" produces the coin text, filled with finished_amount and
        // curr_coins_currency. Any other value, including null, produces the diamond text with no
        // arguments.
        if ("1".equals(data.type)) {
            binding.tvDesc.setText(TH.getString("app_assist_success_popup_desc", data.finished_amount, data.curr_coins_currency));
        }
        else {
            binding.tvDesc.setText(TH.getString("app_assist_success_popup_desc_diamond"));
        }

        binding.btnGet.setOnClickListener(v -> {
            // The "open" event is logged before dismissal on each button press.
            AnalyticsEventHelper.logAssistEvent("open");
            dismiss();
        });
    }

    public void setData(CurrInviteAssistBean data) {
        this.data = data;
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_success;
    }
}
