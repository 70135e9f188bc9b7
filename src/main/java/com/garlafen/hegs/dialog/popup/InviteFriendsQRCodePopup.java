/*
 * Shows an invite QR bitmap and lets the user save the whole card as an image. Tapping download
 * renders the card view to a PNG on an io thread. The path is then handled on the main thread,
 * where the file is inserted into the media store, a toast is shown and the popup is dismissed. A
 * progress dialog covers the work, and an empty path or an error leaves the popup open.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.PopupInviteFriendsQrCodeBinding;
import com.garlafen.hegs.dialog.DialogUtils;
import com.garlafen.hegs.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//邀请好友二维码弹窗
public class InviteFriendsQRCodePopup extends CenterPopupView {
    /**
     * Supplied by the caller and only displayed, never changed here.
     */
    private Bitmap qrbitmap;
    private PopupInviteFriendsQrCodeBinding binding;
    private Dialog loadDialog;

    public InviteFriendsQRCodePopup(@NonNull Context context, Bitmap qrbitmap) {
        super(context);
        this.qrbitmap = qrbitmap;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivQrcode.setImageBitmap(qrbitmap);
        binding.ivDownload.setOnClickListener(v -> {
            // The card container, not just the QR image, is rendered, so the saved picture
            // includes the surrounding layout.
            createImg(binding.sllContent);
        });
    }

    private void createImg(View view) {
        showLoadingDialog();
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The name uses the current time in milliseconds, so each save gets a new file; an
                // empty path means the render or write failed.
                String path = ViewUtils.viewSaveToImage(view, System.currentTimeMillis() + "_invite.png");
                subscriber.onNext(path);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Reached after onNext; on the success path the popup has already been
                        // dismissed there.
                        cancelLoadingDialog();
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the dialog is closed, so the popup stays open for another try.
                        cancelLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        cancelLoadingDialog();
                        // An empty path shows a failure toast and keeps the popup open.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.show("保存失败");
                            return;
                        }
                        savePhotoAlbum(new File(s));
                        ToastUtils.show("Saved successfully");
                        dismiss();
                    }
                });

    }

    private void savePhotoAlbum(File file) {
        try {
            // Copies the saved file into the system image store under the file's name; a missing
            // file is only logged, and the broadcast below is still sent.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://")));
    }

    public void showLoadingDialog() {
        // Returns early while a dialog is showing, so repeated taps do not stack progress dialogs.
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }
        loadDialog = DialogUtils.createProgressDialog(getContext(), "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup at 90% of the app width, e.g. 1080 px gives 972 px.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_friends_qr_code;
    }
}
