/*
 * Reads the Play install referrer once per install and parses its query-style string for a
 * referral id, an invite id and a landing target, then opens that target. start() connects an
 * InstallReferrerClient. On an OK setup callback, getArgs() fetches the string, fills avatar,
 * nickname, page_type and url, and calls end(). end() closes the client and opens a screen chosen
 * by page_type. The "googleReferrer" preference, set once an r_id is found, makes later start()
 * calls return before connecting.
 */
package com.garlafen.hegs.helper;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.orhanobut.logger.Logger;
import com.garlafen.hegs.App;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class GoogleReferrerHelper {

  private static GoogleReferrerHelper instance;

  /**
   * Creates the shared instance on first use, so the parsed fields survive between start(),
   * getArgs() and end().
   */
  public static GoogleReferrerHelper getIns() {
    if (instance == null) {
      instance = new GoogleReferrerHelper();
    }
    return instance;
  }

  private InstallReferrerClient mReferrerClient;
  private String avatar;
  private String nickname;
  private int page_type;
  private String url;

  public GoogleReferrerHelper() {

  }

  public void start(Context context) {
    // A repeated start() closes the earlier connection first, and that end() call also opens any
    // page still pending in page_type.
    if (mReferrerClient != null) {
      end();
    }
    // 已使用GooglePlayReferrer参数，不请求数据
    if (SPUtils.getBoolean("googleReferrer", false)) {
      return;
    }
    mReferrerClient = InstallReferrerClient.newBuilder(context).build();
    mReferrerClient.startConnection(new InstallReferrerStateListener() {
      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        Logger.t("GoogleReferrerHelper").e(String.format("onInstallReferrerSetupFinished, responseCode: %d", responseCode));
        // 连接成功，获取参数
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
          getArgs();
        }
      }

      @Override
      public void onInstallReferrerServiceDisconnected() {
        Logger.t("GoogleReferrerHelper").e("onInstallReferrerServiceDisconnected");
      }
    });
  }

  public void getArgs() {
    try {
      // If this throws RemoteException, control jumps to the catch below and end() is not reached.
      ReferrerDetails response = mReferrerClient.getInstallReferrer();
      String referrerUrl = response.getInstallReferrer();
      Logger.t("GoogleReferrerHelper").e("referrerUrl  : " + referrerUrl);
      if (!TextUtils.isEmpty(referrerUrl)) {
        // utm_source=ww&utm_medium=qwe&utm_campaign=qwe
        // &r_id=9173823
        // &avatar=...
        // &nickname=sample_user
        // &page_type=2
        // &url=https%3A%2F%2Fwww.sample-host.example%2F
        String[] params = referrerUrl.split("&");
        if (params == null) {
          return;
        }
        // For "r_id=9173823&page_type=2", the pieces are "r_id=9173823" and "page_type=2", each
        // split again on "=". A piece like "avatar=" gives a one-element array and is skipped.
        for (String param : params) {
          String[] keyVal = param.split("=");
          if (keyVal == null || keyVal.length < 2) {
            continue;
          }
          if ("r_id".equals(keyVal[0])) {
            String rid = keyVal[1];
            if (!TextUtils.isEmpty(rid)) {
              Logger.t("GoogleReferrerHelper").e("rid  : " + rid);
              // 存储标记
              SPUtils.putBoolean("googleReferrer", true);
              SPUtils.putString("r_id",rid);
              // r_id and the flag are stored before the login check, so they are kept even when
              // the upload is skipped.
              if (!UserInfoHelper.getInstance().isLogin()) {
                continue;
              }
              Map<String, Object> rIdParams = new HashMap<>();
              rIdParams.put("r_id", rid);
              EncryptHttpParams.sign(rIdParams);
              // The upload's result and error are both ignored.
              RxHttp.postForm(Url.r_id_update)
                .addAll(rIdParams)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                  answer -> {

                  }, (OnError) throwable -> {

                }
              );
            }
          }
          if ("invite_assist_id".equals(keyVal[0])) {
            String invite_assist_id = keyVal[1];
            if (!TextUtils.isEmpty(invite_assist_id)) {
              SPUtils.putString("invite_assist_id", invite_assist_id);
            }
          }
          if ("avatar".equals(keyVal[0])) {
            avatar = keyVal[1];
          }
          if ("nickname".equals(keyVal[0])) {
            nickname = keyVal[1];
          }
          if ("page_type".equals(keyVal[0])) {
            try {
              // A non-numeric value leaves page_type at its previous value.
              page_type = Integer.parseInt(keyVal[1]);
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
          if ("url".equals(keyVal[0])) {
            url = Uri.decode(keyVal[1]);
          }
        }
      }
      // Also runs for an empty referrer, which closes the client without opening a page unless
      // page_type was already set.
      end();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  public void end() {
    try {
      if (mReferrerClient != null) {
        mReferrerClient.endConnection();
        mReferrerClient = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The application context is used because no Activity is held. Type 2 opens url only if
    // WebActivity.isOwnPage accepts it. Other values open nothing.
    switch (page_type) {
      case 2:
        if (WebActivity.isOwnPage(url)) WebActivity.go(App.getInstance(), url, "");
        break;
      case 3:
        // 邀请助力弹框
        InviteAssistActivity.go(App.getInstance(), avatar, nickname, false);
        break;
    }
    // opened once: StartActivity.onDestroy calls end() again
    page_type = 0;
  }
}
