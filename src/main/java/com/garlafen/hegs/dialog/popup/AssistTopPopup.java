/*
 * Shows a positioned popup bound to a finished-total record and hides it three seconds after it
 * appears.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.PositionPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteAssistIndexBean;
import com.garlafen.hegs.databinding.PopupAssistTopBinding;

public class AssistTopPopup extends PositionPopupView {

    private PopupAssistTopBinding binding;
    private InviteAssistIndexBean.TotalFinishedDTO userInfo;

    public AssistTopPopup(@NonNull Context context, InviteAssistIndexBean.TotalFinishedDTO userInfo) {
        super(context);
        this.userInfo = userInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setBean(userInfo);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The timer starts in onShow rather than onCreate, so the full 3000 ms count from when the
        // popup is visible, and each showing schedules its own dismissal.
        postDelayed(() -> {
            dismiss();
        }, 3000);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_top;
    }
}
