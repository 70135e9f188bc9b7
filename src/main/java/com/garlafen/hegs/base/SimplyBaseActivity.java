/*
 * Generic base for screens with data binding and a ViewModel. onCreate first lets ParentActivity
 * set orientation, then inflates the layout id from setContent through DataBindingUtil. It then
 * resolves the VM class with ClassUtil and obtains it from this activity's provider. A single
 * loading dialog is tracked in a field: showing a new one closes the old one, and onStop closes
 * it.
 */
package com.garlafen.hegs.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garlafen.hegs.dialog.DialogUtils;
import com.garlafen.hegs.utils.ClassUtil;

/**
 * 所有现实的activity的基类
 */
public abstract class SimplyBaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends ParentActivity {
    /**
     * Stays null when ClassUtil cannot resolve a ViewModel class, so subclasses must allow for
     * that.
     */
    protected VM viewModel;
    protected SV bindingView;
    private Dialog loadDialog;
    /**
     * A separate field from the parent's private one, because the override below returns this
     * instance instead.
     */
    private ViewModelProvider viewModelProvider;

    public abstract int setContent();

    @Override
    public ViewModelProvider getDefaultViewModelProvider() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider;
    }

    protected <T extends View>T getView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the orientation request is already in place. setContent
        // must return a layout wrapped for data binding.
        bindingView = DataBindingUtil.setContentView(this, setContent());
        initViewModel();
    }

    private void initViewModel() {
        Class<VM> type = ClassUtil.getViewModel(this);
        // Created through the overridden provider, so this is scoped to this activity.
        if (type != null)
            viewModel = getDefaultViewModelProvider().get(type);
    }

    public void showLoadingDialog() {
        showLoadingDialog(false);
    }

    /**
     * Skipped once the activity is finishing or destroyed. Each call closes the dialog it holds,
     * then creates a new one.
     */
    public void showLoadingDialog(boolean isCancel) {
        if (!isFinishing() && !isDestroyed()) {
            cancelLoadingDialog();
            loadDialog = DialogUtils.createProgressDialog(this,"", isCancel,false);
            loadDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // Cleared even if the dialog was not showing, so the next showLoadingDialog always starts
        // from a new dialog.
        loadDialog = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the dialog when the activity stops keeps it from remaining on screen after
        // leaving.
        cancelLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
