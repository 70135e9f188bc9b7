/*
 * Offers several ways to share invite text from a popup: a social share dialog, app-targeted and
 * chooser send intents, SMS, and clipboard copy. The layout is bound to this popup through
 * setShare, so the public share methods can be called from it. shareURL holds the invite text
 * currently shown, taken from invite_text_list and cycled with tvInA. Most actions send that text,
 * while shareFaceBook and copyLinks use the bean's share_url. onActivityResult passes results to
 * the CallbackManager registered with the share dialog.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.bean.InviteIndexBean;
import com.garlafen.hegs.databinding.PopupInviteFriendsShareBinding;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.ShareUtils;

import java.util.List;

//邀请好友分享弹窗
public class InviteFriendsSharePopup extends CenterPopupView {
    private PopupInviteFriendsShareBinding binding;
    private InviteIndexBean inviteIndexBean;
    private CallbackManager callbackManager;
    private Activity activity;
    /**
     * Must be non-empty, since onCreate reads entry 0; a null bean already fails in the
     * constructor.
     */
    private List<InviteIndexBean.InviteText> textList;
    /**
     * Grows with every tap and is only mapped onto the list by modulo, so it is never reset.
     */
    private int index = 0;
    private String shareURL;

    public InviteFriendsSharePopup(@NonNull Activity activity, InviteIndexBean inviteIndexBean) {
        super(activity);
        this.activity = activity;
        this.textList = inviteIndexBean.invite_text_list;
        this.inviteIndexBean = inviteIndexBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setShare(this);
        callbackManager = CallbackManager.Factory.create();
        // Starts on the first text; an empty list throws IndexOutOfBoundsException here.
        shareURL = textList.get(index).share_url_text;
        binding.tvContent.setText(shareURL);
        // Allows long invite text to scroll inside the TextView.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvInA.setOnClickListener(v -> {
            // Pre-increment then modulo cycles through the list: with 3 texts and index 2, ++index
            // gives 3 and 3 % 3 selects entry 0.
            shareURL = textList.get(++index % textList.size()).share_url_text;
            binding.tvContent.setText(shareURL);
            // Scrolls back to the top so the new text starts at its beginning.
            binding.tvContent.scrollTo(0, 0);
        });
        // The button for that app is hidden when its package is not installed on the device.
        if (!ShareUtils.checkAppInstalled(activity, "com.twitter.android")) {
            binding.imgTwitter.setVisibility(GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this, the callback registered in shareFaceBook never receives the share outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void shareFaceBook() {
        if (inviteIndexBean == null) {
            return;
        }
        AnalyticsEventHelper.logShareEvent("facebook");
        ShareDialog shareDialog = new ShareDialog(activity);
        // All three outcomes are ignored; the popup is already dismissed before any of them
        // arrive.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
        // Link content is shown only if the dialog can display it, but the popup is dismissed
        // either way.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // Uses the bean's share_url, not the rotating text in shareURL.
            ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(inviteIndexBean.share_url)).build();
            shareDialog.show(content);
        }
        dismiss();
    }

    public void shareWhatsApp() {
        if (shareURL == null) {
            return;
        }
        AnalyticsEventHelper.logShareEvent("whatsapp");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareURL);
        // setPackage limits the intent to that one app; if it is missing,
        // ActivityNotFoundException is caught, a toast is shown and the popup stays open.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            getContext().startActivity(sendIntent);
            dismiss();
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("Whatsapp not installed");
            e.printStackTrace();
        }
    }

    public void shareTwitter() {
        if (shareURL == null) {
            return;
        }
        AnalyticsEventHelper.logShareEvent("twitter");
        ShareUtils.systemShare(activity, "com.twitter.android", shareURL);
        dismiss();
    }

    public void systemShare() {
        if (shareURL == null) {
            return;
        }
        AnalyticsEventHelper.logShareEvent("phone");
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.putExtra(Intent.EXTRA_TEXT, shareURL);
        textIntent.setType("text/plain");
        // The chooser lets the user pick any app that handles plain text.
        getContext().startActivity(Intent.createChooser(textIntent, "Share to..."));
        dismiss();
    }

    public void sendMessage() {
        if (shareURL == null) {
            return;
        }
        AnalyticsEventHelper.logShareEvent("message");
        // smsto: with no number opens a message composer with the body filled in; the popup is
        // dismissed even if no app handles it.
        Uri smsUri = Uri.parse("smsto:");
        Intent smsintent = new Intent(Intent.ACTION_VIEW, smsUri);
        smsintent.putExtra("sms_body", shareURL);
        try {
            getContext().startActivity(smsintent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dismiss();
    }

    /**
     * Copies the rotating text and keeps the popup open; unlike copyLinks it logs no share event.
     */
    public void copyContent() {
        if (inviteIndexBean != null) {
            CommonUtils.copyTextToClip(getContext(), shareURL);
            ToastUtils.show(TH.getString("app_popup_invite_friends_share_copy_ok"));
        }
    }

    public void copyLinks() {
        if (inviteIndexBean != null) {
            AnalyticsEventHelper.logShareEvent("link");
            // Copies the fixed share_url rather than the current rotating text.
            CommonUtils.copyTextToClip(getContext(), inviteIndexBean.share_url);
            ToastUtils.show(TH.getString("app_popup_invite_friends_share_copy_ok"));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_friends_share;
    }
}
