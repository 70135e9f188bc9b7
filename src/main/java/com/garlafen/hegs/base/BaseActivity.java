/*
 * Frames a screen's content inside activity_base: a title bar plus loading, error and empty views,
 * with exactly one of them or the content visible. onCreate takes the base binding that
 * SimplyBaseActivity made from setContent. The subclass's later setContentView call then inflates
 * its own layout into the container, and bindingView becomes that layout's binding. Screens start
 * in the loading state and switch with showContentView, showError or showEmptyView; tapping the
 * error view calls onRefresh.
 */
package com.garlafen.hegs.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.ActivityBaseBinding;
import com.garlafen.hegs.view.NavBarRightButton;

/**
 * Activity with a title bar and loading / error / empty states around its content. It reuses
 * SimplyBaseActivity's view model and loading dialog: SimplyBaseActivity binds activity_base, and the
 * subclass's own layout, passed to setContentView after super.onCreate, goes into its container.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends SimplyBaseActivity<VM, SV> {
    protected ActivityBaseBinding mBaseBinding;
    // the state view shown (loading, error or empty); null while the content is shown
    private View stateView;

    @Override
    public final int setContent() {
        // final, so every subclass is wrapped in the base layout; subclasses pass their own layout
        // to setContentView instead.
        return R.layout.activity_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindingView holds the activity_base binding until the subclass sets its own layout
        mBaseBinding = (ActivityBaseBinding) bindingView;
        bindingView = null;
        ImmersionBar.setStatusBarView(this, mBaseBinding.viewTb);
        mBaseBinding.back.setOnClickListener(v -> onBackPressed());
        mBaseBinding.vsErrorRefresh.getRoot().setOnClickListener(v -> onRefresh());
        // Loading stays shown until the subclass switches state; since there is no content yet,
        // only the state views change.
        showLoading();
    }

    @Override
    public void setContentView(int layoutResID) {
        if (mBaseBinding == null) {
            // activity_base itself, bound by SimplyBaseActivity through DataBindingUtil
            super.setContentView(layoutResID);
            return;
        }
        // The subclass layout is inflated unattached, so its binding is kept and it can be placed
        // with explicit params.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // index 0: the state views in the container stay above the content
        mBaseBinding.container.addView(bindingView.getRoot(), 0, params);
        // Reapplies the current state, so the new content stays hidden unless showContentView was
        // already called.
        showState(stateView);
    }

    /**
     * The title bar helpers use mBaseBinding, so they work only after onCreate.
     */
    public void setTitle(String title) {
        mBaseBinding.title.setText(title);
    }

    public void setTitle(String title, int color) {
        mBaseBinding.title.setText(title);
        mBaseBinding.title.setTextColor(color);
    }

    /**
     * Colours of the status-bar spacer and of the title bar.
     */
    public void setActionbarColor(int statusBarColor, int titleBarColor) {
        mBaseBinding.viewTb.setBackgroundColor(statusBarColor);
        mBaseBinding.relTitle.setBackgroundColor(titleBarColor);
    }

    public void setBackImg(int resId) {
        mBaseBinding.back.setImageResource(resId);
    }

    public void setRightButton(NavBarRightButton button) {
        mBaseBinding.setNavBarRightButton(button);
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

    /**
     * Retry hook of the error view.
     */
    protected void onRefresh() {
    }

    // Shows one state view (null: the content) and hides the others.
    private void showState(View shown) {
        // The state is remembered so that content added later by setContentView gets the same
        // state.
        stateView = shown;
        // Before setContentView there is no content to toggle, but the state views are still
        // updated.
        if (bindingView != null) bindingView.getRoot().setVisibility(shown == null ? View.VISIBLE : View.GONE);
        for (View v : new View[]{mBaseBinding.vsLoading.getRoot(), mBaseBinding.vsErrorRefresh.getRoot(), mBaseBinding.vsEmpty.getRoot()}) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }
}
