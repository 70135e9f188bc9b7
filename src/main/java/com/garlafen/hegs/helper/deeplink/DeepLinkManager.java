/*
 * Parses an incoming deep-link Uri and defers navigation until jumpByDeeplink is called.
 * handleDeepLink stores r_id and invite_assist_id in preferences and uploads r_id when logged in.
 * It keeps url, avatar, nickname and page_type in a DeepLinkBean. jumpByDeeplink then opens a web
 * page or the invite assist screen by page_type and drops the bean, so each link navigates at most
 * once.
 */
package com.garlafen.hegs.helper.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.bean.DeepLinkBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class DeepLinkManager {

  private static final String TAG = "DeepLinkManager";
  private static DeepLinkManager instance;

  private DeepLinkBean deepLinkBean;

  private DeepLinkManager() {
  }

  /**
   * Builds the instance on first use, checking again inside the class lock.
   */
  public static DeepLinkManager getInstance() {
    if (instance == null) {
      synchronized (DeepLinkManager.class) {
        if (instance == null) {
          instance = new DeepLinkManager();
        }
      }
    }
    return instance;
  }

  /**
   * 处理和分析深度链接
   *
   * @param deepLink 深度链接的 URL
   */
  public void handleDeepLink(Uri deepLink) {
    if (deepLink == null) {
      return;
    }
    Log.d(TAG, "深度链接：" + deepLink.toString());
    // Each call replaces any earlier bean, so only the latest link's target is opened.
    deepLinkBean = new DeepLinkBean();
    // 分析深度链接
    String page_type = deepLink.getQueryParameter("page_type");
    String r_id = deepLink.getQueryParameter("r_id");
    bindRid(r_id);
    deepLinkBean.url = deepLink.getQueryParameter("url");
    // Written unconditionally, so a link without this parameter passes null.
    SPUtils.putString("invite_assist_id", deepLink.getQueryParameter("invite_assist_id"));
    String avatar = deepLink.getQueryParameter("avatar");
    deepLinkBean.nickname = deepLink.getQueryParameter("nickname");
    deepLinkBean.avatar = avatar;
    try {
      // A missing or non-numeric page_type throws here and is caught, leaving the bean's initial
      // value.
      deepLinkBean.page_type = Integer.parseInt(page_type);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores rid, then posts it only for a logged-in user. The response and any error are ignored.
   */
  private void bindRid(String rid) {
    if (TextUtils.isEmpty(rid)) {
      return;
    }
    SPUtils.putString("r_id", rid);
    if (!UserInfoHelper.getInstance().isLogin()) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("r_id", rid);
    EncryptHttpParams.sign(params);
    RxHttp.postForm(Url.r_id_update)
      .addAll(params)
      .asString()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        answer -> {

        }, (OnError) throwable -> {

      }
    );
  }

  /**
   * 清除深度链接数据。
   */
  public void clear() {
    if (deepLinkBean != null) {
      deepLinkBean = null;
    }
  }

  public void jumpByDeeplink(Context context) {
    if (deepLinkBean == null) {
      return;
    }
    // Type 2 opens url only if WebActivity.isOwnPage accepts it. Other values open nothing.
    switch (deepLinkBean.page_type) {
      case 2:
        if (WebActivity.isOwnPage(deepLinkBean.url)) WebActivity.go(context, deepLinkBean.url, "");
        break;
      case 3:
        // 邀请助力弹框
        InviteAssistActivity.go(context, deepLinkBean.avatar, deepLinkBean.nickname, false);
        break;
    }
    // Clearing makes a repeated call a no-op until the next handleDeepLink.
    clear();
  }
}
