/*
 * Shows a help FAQ screen: a category tag bar above a sticky-header list of help entries, with
 * loading, error and content states. The view model loads the data and exposes categories (cats),
 * list items (helpBeans) and the selected category id (currentCheckId), and this activity rebuilds
 * the tag bar from those values. Tapping a tag marks it as checked and scrolls the list to the
 * first item of that category. Scrolling the list does the reverse, checking the tag of the first
 * visible item. A customer-service icon opens a support link when the user profile provides one.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.adapter.HelpAdapter;
import com.garlafen.hegs.adapter.stickyheader.StickyHeaderDecoration;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.HelpResp;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.databinding.ActivityHelpBinding;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.ShareUtils;
import com.garlafen.hegs.viewmodel.HelpViewModel;

import java.util.List;

public class HelpActivity extends SimplyBaseActivity<HelpViewModel, ActivityHelpBinding> {
    private HelpAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Ignores fast repeated taps, then starts the screen and logs an analytics event.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        context.startActivity(new Intent(context, HelpActivity.class));
        AnalyticsEventHelper.logEvent("Help");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this,bindingView.viewTb);
        bindingView.back.setOnClickListener(v -> onBackPressed());
        
        initRecycView();
        showLoading();

        // Loading starts before the observer is attached; LiveData still delivers the current
        // value to a new observer, so a result that arrives early is not lost.
        viewModel.loadData();
        viewModel.helpResp.observe(this, helpResp -> {
            if (helpResp != null) {
                showContent();

                // Tags are rebuilt before the list data is set, and both read from view-model
                // fields that were filled when helpResp was posted; a null response switches to
                // the error view.
                setTagData(viewModel.cats);
                adapter.setNewData(viewModel.helpBeans);
            } else {
                showError();
            }
        });

        // Tapping the error view returns to the loading state and retries the same load.
        bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
            showLoading();
            viewModel.loadData();
        });

        bindingView.llFeedback.setOnClickListener(v -> FeedbackActivity.go(this));
        bindingView.llMyFeedback.setOnClickListener(v -> MyFeedbackActivity.go(this));

        // The support icon is shown only when kf_url is non-empty; it opens kf_url when a specific
        // app package is installed and falls back to kf_public_url if that package is absent or
        // starting the first intent throws.
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
        if (!TextUtils.isEmpty(userInfoBean.kf_url)) {
            bindingView.ivKf.setVisibility(View.VISIBLE);
            bindingView.ivKf.setOnClickListener(v -> {
                if (userInfoBean != null) {
                    if (ShareUtils.checkAppInstalled(this, "com.facebook.katana")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userInfoBean.kf_url));
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userInfoBean.kf_public_url));
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userInfoBean.kf_public_url));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void initRecycView() {
        adapter = new HelpAdapter();
        layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setAdapter(adapter);
        // Category headers stick to the top of the list through a decoration that reads from the
        // same adapter.
        bindingView.recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));

        // Keep the highlighted tag in sync with the first visible item
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {

                    int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Returns early on an empty list (position -1) or on a position beyond the
                    // view model's list, for example while the data is being replaced.
                    if (position < 0 || viewModel.helpBeans.size() <= position) return;
                    int cat_id = viewModel.helpBeans.get(position).id;
                    // The tag bar is rebuilt only when the first visible item's category differs
                    // from the selected one, not on every scroll event.
                    if (cat_id != viewModel.currentCheckId) {
                        onTagCheck(cat_id);
                    }
                }

            }
        });


    }

    /**
     * Clears and inflates one tag view per category, colored by its isCheck flag; a null or empty
     * list returns early and leaves the current tags on screen.
     */
    private void setTagData(List<HelpResp.Cat> cats) {
        if (cats == null || cats.size() == 0) return;

        bindingView.fluid.removeAllViews();
        bindingView.fluid.setGravity(Gravity.TOP);
        bindingView.fluid.removeAllViews();
        for (int i = 0; i < cats.size(); i++) {
            View view = View.inflate(this, R.layout.item_help_tag, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(cats.get(i).name);
            tv.setTextColor(Color.parseColor(cats.get(i).isCheck ? "#ffffff" : "#333333"));
            tv.setBackgroundResource(cats.get(i).isCheck ? R.drawable.bg_help_tag_check : R.drawable.bg_help_tag_normal);
            bindingView.fluid.addView(view);
            // The category id is stored on the view so the shared click handler knows which tag
            // was tapped.
            tv.setTag(cats.get(i).id);

            tv.setOnClickListener(v -> {
                Integer tag = (Integer) v.getTag();
                if (tag == null) return;
                onTagCheck(tag);

                changeScrollPosition(tag);
            });
        }
    }


    /**
     * The view model updates the check flags, then the whole tag bar is redrawn from them; this is
     * used by both tag clicks and scroll sync.
     */
    private void onTagCheck(int cat_id) {
        viewModel.changeCatCheck(cat_id);
        setTagData(viewModel.cats);
    }

    /**
     * Scrolls to the first item whose id matches, with offset 0 so it sits at the top; if no item
     * matches, the list does not move.
     */
    private void changeScrollPosition(int cat_id) {
        for (int i = 0; i < viewModel.helpBeans.size(); i++) {
            if (viewModel.helpBeans.get(i).id == cat_id) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }


    }

    /**
     * The three state helpers each leave exactly one of content, error and loading visible.
     */
    private void showLoading() {
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
        bindingView.vsLoading.getRoot().setVisibility(View.VISIBLE);
    }

    private void showContent() {
        bindingView.llContent.setVisibility(View.VISIBLE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
        bindingView.vsLoading.getRoot().setVisibility(View.GONE);
    }


    private void showError() {
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.VISIBLE);
        bindingView.vsLoading.getRoot().setVisibility(View.GONE);
    }


    /**
     * Supplies the layout for the base activity to inflate, which is what creates bindingView
     * before onCreate uses it here.
     */
    @Override
    public int setContent() {
        return R.layout.activity_help;
    }
}
