/*
 * Wraps a subclass's page layout in a shared frame that switches between the page content and
 * loading, error and empty views, and scopes a view model to the fragment. onCreateView builds the
 * frame and starts in the loading state, and the subclass later calls showContentView, showError
 * or showEmptyView as its data arrives. onActivityCreated creates the view model from the type
 * that ClassUtil.getViewModel returns for this instance. onResume and onHiddenChanged both lead to
 * onVisible, and a dialog from DialogUtils.createProgressDialog can cover the page until it is
 * cancelled or the view is destroyed.
 */
package com.garlafen.hegs.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.FragmentBaseBinding;
import com.garlafen.hegs.dialog.DialogUtils;
import com.garlafen.hegs.utils.ClassUtil;

/**
 * Fragment with loading / error / empty states around the layout of setContent(). viewModel and
 * bindingView are ready in onActivityCreated. onVisible runs each time the page comes to the front:
 * on resume while not hidden (ViewPager pages resume only when current) and when shown again after
 * a FragmentTransaction.hide.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {
    protected VM viewModel;
    protected SV bindingView;
    protected FragmentActivity activity;
    private FragmentBaseBinding mBaseBinding;
    private ViewModelProvider viewModelProvider;
    private Dialog loadDialog;

    /**
     * Layout id of the page content.
     */
    public abstract int setContent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        activity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // This is inflated with no parent so that its root can be added to the frame's container
        // below with explicit MATCH_PARENT params.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Index 0 puts the content before any existing children of container, so those children
        // draw over it.
        mBaseBinding.container.addView(bindingView.getRoot(), 0, params);
        mBaseBinding.vsErrorRefresh.getRoot().setOnClickListener(v -> onRefresh());
        showLoading();
        return mBaseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Class<VM> type = ClassUtil.getViewModel(this);
        // A null type leaves viewModel null. The null check keeps the existing instance when only
        // the view is rebuilt, because the fragment object and its fields outlive its view.
        if (type != null && viewModel == null) viewModel = getDefaultViewModelProvider().get(type);
    }

    /**
     * Fragment-scoped provider, created once.
     */
    public ViewModelProvider getDefaultViewModelProvider() {
        if (viewModelProvider == null) viewModelProvider = new ViewModelProvider(this);
        return viewModelProvider;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping hidden fragments means that a page hidden by a transaction does not report
        // itself visible when the activity resumes.
        if (!isHidden()) onVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Requiring isResumed stops a show that happens before resume from firing twice, since
        // onResume will report that one.
        if (!hidden && isResumed()) onVisible();
    }

    /**
     * The page came to the front.
     */
    protected void onVisible() {
    }

    /**
     * Retry hook of the error view.
     */
    protected void onRefresh() {
    }

    public void showLoading() {
        showState(mBaseBinding.vsLoading.getRoot());
    }

    public void showContentView() {
        showState(null);
    }

    public void showError() {
        showState(mBaseBinding.vsErrorRefresh.getRoot());
    }

    public void showEmptyView() {
        showState(mBaseBinding.vsEmpty.getRoot());
    }

    // Shows one state view (null: the content) and hides the others.
    private void showState(View shown) {
        // Every show* method goes through here, so exactly one of the four views is visible. These
        // methods use mBaseBinding, so call them only after onCreateView.
        bindingView.getRoot().setVisibility(shown == null ? View.VISIBLE : View.GONE);
        for (View v : new View[]{mBaseBinding.vsLoading.getRoot(), mBaseBinding.vsErrorRefresh.getRoot(), mBaseBinding.vsEmpty.getRoot()}) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoadingDialog() {
        if (activity == null || activity.isFinishing()) return;
        // Dismissing the previous dialog first keeps loadDialog as the only one showing.
        cancelLoadingDialog();
        loadDialog = DialogUtils.createProgressDialog(activity, "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
        // The field is cleared even when the dialog is not showing, so the next show always builds
        // a fresh dialog.
        loadDialog = null;
    }

    @Override
    public void onDestroyView() {
        // Dismissing before the view goes keeps the dialog from outliving the page.
        cancelLoadingDialog();
        super.onDestroyView();
    }
}
