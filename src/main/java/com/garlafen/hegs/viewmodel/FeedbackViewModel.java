/*
 * Holds the feedback form state bound to the screen and drives three steps. loadFeedbackType fills
 * the type list, isCanCommit checks the chosen type, the question and the e-mail, and commit posts
 * them with the optional picture. Call commit only after isCanCommit has returned true, because
 * commit reads checkType and both texts without checks. The outcome of the submit goes to result:
 * true on success, false on error.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.FeedbackTypeResp;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Feedback form: the type tree, the question and contact e-mail (two-way bound in
 * activity_feedback), an optional picture, and the submit.
 */
public class FeedbackViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> result = new MutableLiveData<>();
    // null on error
    public MutableLiveData<FeedbackTypeResp> typeRespMutableLiveData = new MutableLiveData<>();
    // type list open
    public MutableLiveData<Boolean> isChoiceType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCheckType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isAddImg = new MutableLiveData<>(false);
    public MutableLiveData<String> content = new MutableLiveData<>("");
    public MutableLiveData<String> email = new MutableLiveData<>("");
    /**
     * The chosen feedback type; while it is null, isCanCommit fails.
     */
    public FeedbackTypeResp.FeedbackType checkType;
    // path of the picked picture, null when none
    public String pic;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFeedbackType() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.feedback_type)
                .addAll(params)
                .asResponse(FeedbackTypeResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> typeRespMutableLiveData.setValue(resp), (OnError) error -> {
                    error.show();
                    typeRespMutableLiveData.setValue(null);
                });
    }

    /**
     * Checks the form and toasts the first problem.
     */
    public boolean isCanCommit() {
        // Both texts are trimmed before the checks, so spaces at the start or end never count
        // toward the 20 characters.
        String text = content.getValue() == null ? "" : content.getValue().trim();
        String mail = email.getValue() == null ? "" : email.getValue().trim();
        String error = null;
        // Only the first failing check is reported, in this order. For example, a 19-character
        // question with no e-mail gives the minimum-length message, not the e-mail one.
        if (checkType == null) error = TH.getString("app_feedback_choice_type");
        else if (text.isEmpty()) error = TH.getString("app_feedback_write_question");
        else if (text.length() < 20) error = TH.getString("app_feedback_min_20");
        else if (mail.isEmpty()) error = TH.getString("app_feedback_write_email");
        else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) error = TH.getString("app_feedback_write_email_format");
        if (error != null) {
            ToastUtils.show(error);
            return false;
        }
        return true;
    }

    /**
     * Sends the feedback; the picture travels base64-encoded in the pic field.
     */
    public void commit(Context context) {
        Map<String, Object> params = new HashMap<>();
        // A true isCanCommit showed checkType and both values to be non-null and non-empty, so
        // they are read here without checks.
        params.put("type_id", checkType.id);
        params.put("content", content.getValue().trim());
        params.put("email", email.getValue().trim());
        if (!TextUtils.isEmpty(pic)) {
            String data = readBase64(pic);
            // A picture that cannot be read is dropped, and the feedback is still sent without it.
            if (data != null) params.put("pic", data);
        }
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.feedback_commit)
                .addAll(params)
                .asResponse(Object.class)
                .as(RxLife.asOnMain(this))
                .subscribe(o -> result.setValue(true), (OnError) error -> {
                    error.show();
                    result.setValue(false);
                });
    }

    private static String readBase64(String path) {
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop reads until the buffer is full or
            // read stops returning bytes, and only the off bytes actually read are encoded, so a
            // file shorter than reported adds no trailing zeros.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            for (int n; off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0; ) off += n;
            // NO_WRAP gives a single line with no line breaks, sent as one form field value.
            return Base64.encodeToString(bytes, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            // A read failure returns null, which commit treats as no picture.
            return null;
        }
    }
}
