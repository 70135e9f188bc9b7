/*
 * Runs the feedback form. It loads the feedback types into a collapsible list, and picking one
 * closes the list and stores the choice on the view model. A photo picked from the gallery is
 * copied into a cache file whose path goes to the view model for the submission. Commit runs only
 * when the view model allows it, and a true result shows a toast and closes the screen. The layout
 * binds to the view model's LiveData, which drives the rest of the form state.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.adapter.FeedbackTypeAdapter;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.databinding.ActivityFeedbackBinding;
import com.garlafen.hegs.utils.AnimUtils;
import com.garlafen.hegs.utils.FileUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.view.NavBarRightButton;
import com.garlafen.hegs.viewmodel.FeedbackViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FeedbackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    /**
     * The analytics event is logged only when the screen is really opened, not for a rejected fast
     * repeat tap.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, FeedbackActivity.class));
        AnalyticsEventHelper.logEvent("Feedback");
    }

    private FeedbackTypeAdapter adapter;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int RC_CHOOSE_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0)
                .init();
        setTitle(TH.getString("app_feedback"));
        setRightButton(new NavBarRightButton(R.mipmap.my_icon_feedback_record, () -> MyFeedbackActivity.go(this)));
        bindingView.setViewmodel(viewModel);
        // Setting the lifecycle owner lets binding expressions in the layout follow the view
        // model's LiveData.
        bindingView.setLifecycleOwner(this);
        initView();

        viewModel.result.observe(this, aBoolean -> {
            // The dialog is dismissed for any result; a false result keeps the form open so the
            // user can try again.
            cancelLoadingDialog();
            if (aBoolean) {
                ToastUtils.show(TH.getString("app_feedback_commit_success"));
                finish();
            }
        });
        showLoading();
        viewModel.loadFeedbackType();
        // Registered after the load starts, but LiveData still hands its latest value to a new
        // active observer; a null response shows the error view, whose refresh leads to onRefresh.
        viewModel.typeRespMutableLiveData.observe(this, typeResp -> {
            if (typeResp != null) {
                showContentView();
                adapter.setNewData(typeResp.list);
            } else {
                showError();
            }
        });
        viewModel.isChoiceType.observe(this, aBoolean -> {
            // The arrow is snapped to the start angle, then animated: 0 to 180 when the list
            // opens, 180 to 0 when it closes.
            if (viewModel.isChoiceType.getValue()) {
                bindingView.imgArrow.setRotation(180);
                AnimUtils.rotationExpandIcon(0, 180, bindingView.imgArrow);
            } else {
                bindingView.imgArrow.setRotation(0);
                AnimUtils.rotationExpandIcon(180, 0, bindingView.imgArrow);
            }
        });
    }

    private void initView() {
        bindingView.llAddImg.setOnClickListener(v -> choosePhoto());
        bindingView.imgFeedback.setOnClickListener(v -> choosePhoto());
        bindingView.tvCommit.setOnClickListener(v -> {
            if (!viewModel.isCanCommit()) {
                return;
            }
            showLoadingDialog();
            viewModel.commit(FeedbackActivity.this);
        });
        bindingView.llChoiceType.setOnClickListener(v -> {
            // Toggles the type list; isChoiceType must already hold a value, since a null would
            // fail when unboxed by the negation.
            viewModel.isChoiceType.setValue(!viewModel.isChoiceType.getValue());
        });

        adapter = new FeedbackTypeAdapter(FeedbackActivity.this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setAdapter(adapter);
        // Choosing a type closes the list, records that a type is set, keeps the bean for commit
        // and shows its name.
        adapter.setOnItemCheckListener(feedbackTypeBean -> {
            viewModel.isChoiceType.setValue(false);
            viewModel.isCheckType.setValue(true);
            viewModel.checkType = feedbackTypeBean;
            bindingView.tvType.setText(feedbackTypeBean.name);
        });
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            //获得图片的uri
            Uri uri = data.getData();
            File cacheDir = getExternalCacheDir();
            // The file is named with the current milliseconds so each pick gets a new file in the
            // external cache.
            File cacheFile = new File(cacheDir, System.currentTimeMillis() + ".png");
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                FileOutputStream fos = new FileOutputStream(cacheFile);
                FileUtils.writeFileFromIS(inputStream, fos);
                // The path and preview are set only when the copy produced a file; an IOException
                // is logged and leaves any earlier picture in place.
                if (cacheFile.exists()) {
                    viewModel.pic = cacheFile.getAbsolutePath();
                    viewModel.isAddImg.setValue(true);
                    Glide.with(this).asBitmap().load(cacheFile.getAbsolutePath()).into(bindingView.imgFeedback);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        viewModel.loadFeedbackType();
    }
}
