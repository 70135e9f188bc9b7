/*
 * Shows a centered popup for entering a withdrawal account for one WithdrawItemBean, using a
 * WithdrawViewModel shared with the caller. Observers on account and name keep the view model's
 * isCanCommit current. The name is required only when the bean's is_show equals 1. The commit
 * button passes the dialog to the OnCommitListener, and a clear button empties the account.
 */
package com.garlafen.hegs.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.databinding.PopupWithdrawBinding;
import com.garlafen.hegs.utils.LanguageUtil;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;

public class WithdrawPopup extends CenterPopupView {
    private PopupWithdrawBinding binding;
    private final WithdrawItemBean withdrawItemBean;
    private final WithdrawViewModel viewModel;
    private OnCommitListener onCommitListener;
    private final Activity context;

    public WithdrawPopup(Activity context, WithdrawItemBean bean, WithdrawViewModel viewModel) {
        super(context);
        this.withdrawItemBean = bean;
        this.viewModel = viewModel;
        this.context = context;
    }

    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        binding.setLifecycleOwner(this);
        binding.setBean(withdrawItemBean);
        binding.setViewmodel(viewModel);
        viewModel.initEnterMsg();
        binding.imgClose.setOnClickListener(view -> dismiss());
        binding.btnCommit.setOnClickListener(v -> {
            if (onCommitListener != null)
                onCommitListener.onClick(dialog);
        });
        // Commit needs a non-empty account; when is_show is 1 it also needs a name. Example:
        // is_show 1, account "abc", empty name → false.
        viewModel.account.observe(this, value -> {
            if (TextUtils.isEmpty(value)) {
                viewModel.isCanCommit.setValue(false);
            } else {
                if (withdrawItemBean.is_show == 1)
                    viewModel.isCanCommit.setValue(!TextUtils.isEmpty(viewModel.name.getValue()));
                else
                    viewModel.isCanCommit.setValue(true);
            }
        });

        viewModel.name.observe(this, value -> {
            // When is_show isn't 1, name changes are ignored and the account observer alone
            // decides.
            if (withdrawItemBean.is_show != 1)
                return;
            if (TextUtils.isEmpty(value)) {
                viewModel.isCanCommit.setValue(false);
            } else {
                viewModel.isCanCommit.setValue(!TextUtils.isEmpty(viewModel.account.getValue()));
            }
        });

        // Fields are writable only when the view model has no saved withdraw account.
        binding.setIsCanWrite(viewModel.getWithdrawAccount() == null);
        // Emptying the account fires the account observer, which sets isCanCommit to false.
        binding.imgClear.setOnClickListener(view -> {
            viewModel.account.setValue("");
        });

        // The code views appear only if the app language code is not "in" and pay_plat is DANA,
        // GoPay or OVO. For example, language "in" with DANA hides them.
        if (!LanguageUtil.getAppLanguageCode().equals("in") && ("DANA".equals(withdrawItemBean.pay_plat)
                || "GoPay".equals(withdrawItemBean.pay_plat)
                || "OVO".equals(withdrawItemBean.pay_plat))) {
            binding.tvCode.setVisibility(VISIBLE);
            binding.tvLine.setVisibility(VISIBLE);
        } else {
            binding.tvCode.setVisibility(GONE);
            binding.tvLine.setVisibility(GONE);

        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdraw;
    }

    public interface OnCommitListener {
        void onClick(Dialog dialog);
    }
}
