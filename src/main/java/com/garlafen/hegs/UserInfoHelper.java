/*
 * Singleton store for the signed-in user's profile, token and balances, persisted as JSON through
 * SPUtils. Every update path (login, token change, logout, balances) edits the current bean and
 * then goes through saveUserInfo, which writes storage and then refreshes the LiveData. Login and
 * token changes also post the loginChange event through LiveEventBus so that observers can react.
 */
package com.garlafen.hegs;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.bean.LoginBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.utils.SPUtils;

/**
 * Keeps the user's info, saved as JSON under "user_info", in both a field and a LiveData. The
 * field wins whenever it is set.
 */
public class UserInfoHelper {

    /**
     * Created lazily without locking; getInstance replaces it whenever a field check fails, which
     * rereads storage.
     */
    private static UserInfoHelper mInstance;
    public final Gson gson = new Gson();

    private final String USER_INFO = "user_info";

    /**
     * setValue is only allowed on the main thread, so from any other thread postValue is used.
     * Observers then see the value only after the main thread runs, while the field is already
     * set.
     */
    private UserInfoHelper() {
        userInfoBean = takeUserInfo();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            userInfoLiveData.setValue(userInfoBean);
        } else {
            userInfoLiveData.postValue(userInfoBean);

        }
    }

    public static UserInfoHelper getInstance() {
        if (mInstance == null || mInstance.userInfoBean == null|| mInstance.userInfoLiveData == null) {
            mInstance = new UserInfoHelper();
        }
        return mInstance;
    }

    public static void noticeLoginSuccess() {
        LiveEventBus.get(Constants.Events.loginChange).post(0);
    }

    /**
     * Field initializers run before the constructor body, so this LiveData already exists when the
     * constructor calls setValue, even though it is declared lower in the file.
     */
    private MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();

    private UserInfoBean userInfoBean;

    public synchronized UserInfoBean getUserInfoBean() {
        // The field is updated at once, while a posted LiveData value may not have arrived yet.
        if (userInfoBean != null) {
            return userInfoBean;
        } else {
            return userInfoLiveData.getValue();
        }
    }

    public synchronized MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    private UserInfoBean takeUserInfo() {
        // When the stored string is empty, a fresh UserInfoBean is returned, so a first launch
        // yields a non-null bean with no token.
        String userInfoStr = SPUtils.getString(USER_INFO, "");
        if (TextUtils.isEmpty(userInfoStr)) {
            return new UserInfoBean();
        } else {
            return gson.fromJson(userInfoStr, UserInfoBean.class);
        }
    }

    /**
     * The current bean's user_id and token are copied over the argument's, so they cannot be
     * changed by passing a different bean. For example, a new bean with token "X" saved while the
     * current token is "Y" is stored with "Y". To change them, mutate the bean returned by
     * getUserInfoBean, as saveLoginBean and updateAuthToken do; then temp is that same object and
     * the copy changes nothing.
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        UserInfoBean temp = this.getUserInfoBean();
        if (temp != null){
            userInfoBean.user_id = temp.user_id;
            userInfoBean.token = temp.token;
        }
        this.userInfoBean = userInfoBean;
        SPUtils.putString(USER_INFO, gson.toJson(userInfoBean));
        if(userInfoLiveData == null)
            return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The LiveData gets a freshly parsed copy from storage, not the instance held in the
            // field, so observers and the field hold separate objects.
            userInfoLiveData.setValue(takeUserInfo());
        } else {
            userInfoLiveData.postValue(takeUserInfo());
        }
    }

    /**
     * 登录成功存储loginbean
     */
    public void saveLoginBean(LoginBean loginBean) {
        // This dereferences the current bean without a null check; it relies on takeUserInfo
        // having produced one.
        UserInfoBean userInfoBean = this.getUserInfoBean();
        userInfoBean.user_id = loginBean.user_id;
        userInfoBean.token = loginBean.token;
        this.saveUserInfo(userInfoBean);
        // 通知登录成功
        noticeLoginSuccess();
    }

    public boolean isLogin() {
        UserInfoBean bean = this.getUserInfoBean();
        if (bean == null) {
            bean = this.userInfoBean;
        }
        if (bean != null) {
            // Signed in means only that the token is non-empty; user_id is not checked.
            return !TextUtils.isEmpty(bean.token);
        }
        return false;
    }

    public String getAuthToken() {
        UserInfoBean bean = this.getUserInfoBean();
        if (bean == null) {
            bean = this.userInfoBean;
        }
        if (bean != null && bean.token != null) {
            return bean.token;
        }
        return "";
    }

    public void updateAuthToken(String token) {
        UserInfoBean userInfoBean = this.getUserInfoBean();
        if (userInfoBean == null) {
            userInfoBean = this.userInfoBean;
        }
        if (userInfoBean != null) {
            userInfoBean.token = token;
        }
        // logout passes "", so this also posts loginChange, with the same payload 0 as a login.
        this.saveUserInfo(userInfoBean);
        // 通知token变化
        noticeLoginSuccess();
    }

    /**
     * 同步余额
     *
     * @param coinBalance
     * @param diamondBalance
     */
    public void updateBalance(String coinBalance, String diamondBalance) {
        // It returns only when both values are empty. If just one is empty, that empty value still
        // overwrites the stored balance.
        if (TextUtils.isEmpty(coinBalance) && TextUtils.isEmpty(diamondBalance)) {
            return;
        }
        UserInfoBean userInfoBean = this.getUserInfoBean();
        userInfoBean.coinBalance = coinBalance;
        userInfoBean.diamondBalance = diamondBalance;
        this.saveUserInfo(userInfoBean);
    }

    /**
     * This overload has no empty check, so all four values always replace the stored ones.
     */
    public void  updateBalance(String coinBalance, String diamondBalance, int coin, int diamond) {
        UserInfoBean userInfoBean = this.getUserInfoBean();
        userInfoBean.coinBalance = coinBalance;
        userInfoBean.diamondBalance = diamondBalance;
        userInfoBean.coin = coin;
        userInfoBean.diamond = diamond;
        this.saveUserInfo(userInfoBean);
    }

    /**
     * 登出
     */
    public void logout(){
        this.updateAuthToken("");
    }

}
