/*
 * Shows a centered popup where the user enters Pix withdrawal details for one WithdrawItemBean,
 * backed by a WithdrawViewModel shared with the caller. The user picks a key type (email, phone,
 * CPF/CNPJ or EVP) from a drop-down. Each change to account, name, cpf or type recomputes the view
 * model's isCanCommit through isCanCommitPix. The commit button only hands the dialog to the
 * registered OnCommitListener, which does the submitting and dismissing. Editing and the type
 * drop-down work only when the view model holds no withdraw account yet.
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
import com.garlafen.hegs.databinding.PopupWithdrawPixBinding;
import com.garlafen.hegs.utils.AnimUtils;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;

public class WithdrawPixPopup extends CenterPopupView {
    private final WithdrawItemBean withdrawItemBean;
    private PopupWithdrawPixBinding binding;
    private final WithdrawViewModel viewModel;
    private OnCommitListener onCommitListener;
    /**
     * Whether the type list is expanded; onTypeChange toggles it and mirrors it to the binding.
     */
    private boolean isOpen;
    /**
     * Stays false until the end of onCreate, so type taps are ignored before then.
     */
    private boolean isCanWrite;
    private final Activity context;

    public WithdrawPixPopup(Activity context, WithdrawItemBean bean, WithdrawViewModel viewModel) {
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
        // If the layout has no data-binding root, bind returns null and the popup shows with no
        // listeners or observers.
        if (binding == null) return;
        binding.setLifecycleOwner(this);
        binding.setIsOpen(isOpen);
        binding.setBean(withdrawItemBean);
        binding.setViewmodel(viewModel);
        // This runs before the observers below are registered; LiveData delivers the current value
        // to each observer once the popup's lifecycle is active, so the initial state is evaluated
        // too.
        viewModel.initEnterMsg();
        binding.imgClose.setOnClickListener(view -> dismiss());
        binding.llType.setOnClickListener(view -> {
            // With an existing withdraw account the type row cannot open the list.
            if (!isCanWrite)
                return;
            onTypeChange();
        });
        // The four options map to indices 0–3, which choiceType turns into type strings.
        binding.tvEmail.setOnClickListener(view -> choiceType(0));
        binding.tvPhone.setOnClickListener(view -> choiceType(1));
        binding.tvCpf.setOnClickListener(view -> choiceType(2));
        binding.tvEvp.setOnClickListener(view -> choiceType(3));
        // Passes the base popup's dialog so the listener can dismiss it once its own checks pass.
        binding.btnCommit.setOnClickListener(v -> {
            if (onCommitListener != null)
                onCommitListener.onClick(dialog);
        });
        // Any input change re-runs isCanCommitPix, so the commit state always reflects the latest
        // values.
        viewModel.account.observe(this, value -> viewModel.isCanCommit.setValue(viewModel.isCanCommitPix()));
        viewModel.name.observe(this, value -> viewModel.isCanCommit.setValue(viewModel.isCanCommitPix()));
        viewModel.cpf.observe(this, value -> viewModel.isCanCommit.setValue(viewModel.isCanCommitPix()));
        viewModel.type.observe(this, value -> {
            viewModel.isCanCommit.setValue(viewModel.isCanCommitPix());
            // An empty type leaves the label and code views unchanged.
            if (!TextUtils.isEmpty(value)) {
                binding.tvType.setText(value);
                if ("phone".equals(value)) {
                    binding.tvCode.setVisibility(VISIBLE);
                    binding.tvLine.setVisibility(VISIBLE);
                } else {
                    binding.tvCode.setVisibility(GONE);
                    binding.tvLine.setVisibility(GONE);
                }
            }
        });
        // Set last, after the observers have been attached.
        isCanWrite = viewModel.getWithdrawAccount() == null;
        binding.setIsCanWrite(isCanWrite);
    }

    /**
     * Example: index 1 sets "phone", the type observer shows tvCode and tvLine, then onTypeChange
     * collapses the open list. An index outside 0–3 leaves the type unchanged but still toggles
     * the list.
     */
    private void choiceType(int index) {
        switch (index) {
            case 0:
                viewModel.type.setValue("email");
                break;
            case 1:
                viewModel.type.setValue("phone");
                break;
            case 2:
                viewModel.type.setValue("CPF/CNPJ");
                break;
            case 3:
                viewModel.type.setValue("EVP");
                break;
        }
        onTypeChange();
    }

    private void onTypeChange() {
        // The arrow is placed at its final angle, and AnimUtils then animates it: 0→180 when
        // opening, 180→0 when closing.
        isOpen = !isOpen;
        binding.setIsOpen(isOpen);
        if (isOpen) {
            binding.imgArrow.setRotation(180);
            AnimUtils.rotationExpandIcon(0, 180, binding.imgArrow);
        } else {
            binding.imgArrow.setRotation(0);
            AnimUtils.rotationExpandIcon(180, 0, binding.imgArrow);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    @Override
    protected int getMaxWidth() {
        // Caps the popup at 85% of the app width; for example, 1080 px becomes 918 px.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdraw_pix;
    }

    public interface OnCommitListener {
        void onClick(Dialog dialog);
    }
}
