/*
 * Backs the invite-code entry form. inviteCode holds the entered text, isCanCommit starts false,
 * and inviteTips is filled once in the constructor. checkInviteCode validates the code locally.
 * addInviteCode posts the code and, on success, writes it into the cached user info as parent_uid
 * and saves it before publishing the result; a failure publishes null and calls error.show().
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AddInviteCodeBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class InviteCodeViewModel extends BaseViewModel {

    public MutableLiveData<String> inviteCode = new MutableLiveData<>();
    public MutableLiveData<Spanned> inviteTips = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCanCommit = new MutableLiveData<>();

    public InviteCodeViewModel(@NonNull Application application) {
        super(application);

        // Initial values are set here, so observers get a value as soon as they subscribe.
        inviteCode.setValue("");
        isCanCommit.setValue(false);

        inviteTips.setValue(TH.htmlDecode("app_invite_code_tips"));     //提示语
    }

    public MutableLiveData<AddInviteCodeBean> addInviteCode() {

        MutableLiveData<AddInviteCodeBean> addInviteMutableData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // Sends whatever inviteCode holds at call time; no check is run here, so checkInviteCode
        // must be called separately beforehand.
        params.put("invite_code", inviteCode.getValue());
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.add_invite_code)
                .addAll(params)
                .asResponse(AddInviteCodeBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(addInviteCodeBean -> {
                    // The user info is changed only after the server accepts the code; the code
                    // string itself becomes parent_uid and the updated bean goes to saveUserInfo.
                    UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
                    userInfoBean.parent_uid = inviteCode.getValue();
                    UserInfoHelper.getInstance().saveUserInfo(userInfoBean);

                    addInviteMutableData.setValue(addInviteCodeBean);
                }, (OnError) error -> {
                    addInviteMutableData.setValue(null);
                    error.show();
                });
        return addInviteMutableData;
    }

    /**
     * Returns true only for a code that StringUtils.isInteger accepts and that is strictly less
     * than the current user's user_id. For example, with user_id 500, "499" passes while "500" and
     * "501" fail.
     */
    public boolean checkInviteCode() {

        if (!StringUtils.isInteger(inviteCode.getValue())) {
            return false;
        }

        if (Integer.parseInt(inviteCode.getValue()) >= UserInfoHelper.getInstance().getUserInfoBean().user_id) {
            return false;
        }

        return true;
    }
}
