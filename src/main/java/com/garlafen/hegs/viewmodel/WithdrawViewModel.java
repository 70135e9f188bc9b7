/*
 * Drives the withdraw flow. updateUse reports today's use time and then, whether that succeeds or
 * fails, loads the withdraw index, whose option lists and saved accounts feed the tabs and the
 * account popups. Each successful reload re-selects the checked option before the data is
 * published. The form fields are filled from the saved account of the checked option's platform by
 * initEnterMsg and validated by checkEnterMsg. They are then sent trimmed by commitWithdraw or
 * commitWithdrawPIX, each of which returns its own LiveData.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.WithDrawCommitResp;
import com.garlafen.hegs.bean.WithdrawBean;
import com.garlafen.hegs.bean.WithdrawCoinInfoBean;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.AppTimeUtils;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Withdraw screen, shared by the activity, its platform pages and the two account popups: the
 * withdraw options, the checked option, the account form (two-way bound) and the two commits.
 */
public class WithdrawViewModel extends BaseViewModel {
    // null on error
    public MutableLiveData<WithdrawBean> withdrawBeanMutableLiveData = new MutableLiveData<>();
    /**
     * The one option whose isCheck is true; keepCheck points it at an item of each freshly loaded
     * list, and it is null when those lists hold no items.
     */
    public MutableLiveData<WithdrawItemBean> checkBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<String> account = new MutableLiveData<>("");
    public MutableLiveData<String> name = new MutableLiveData<>("");
    public MutableLiveData<String> cpf = new MutableLiveData<>("");
    // PIX key type: email, phone, CPF/CNPJ or EVP
    public MutableLiveData<String> type = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isCanCommit = new MutableLiveData<>(false);

    public WithdrawViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reports today's app use time (a withdraw requirement), then loads the withdraw options.
     */
    public void updateUse() {
        Map<String, Object> params = new HashMap<>();
        params.put("use_time", AppTimeUtils.getTodayUseTime());
        EncryptHttpParams.sign(params);
        // loadIndex is chained on both the success and the error branch, so a failed use-time
        // report never keeps the options from loading.
        RxHttp.postForm(Url.use_time_update)
                .addAll(params)
                .asResponse(Object.class)
                .as(RxLife.asOnMain(this))
                .subscribe(o -> loadIndex(), (OnError) error -> loadIndex());
    }

    private void loadIndex() {
        Map<String, Object> params = new HashMap<>();
        // The index request adds no parameters of its own; the map only carries whatever sign puts
        // into it.
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.withdraw_index)
                .addAll(params)
                .asResponse(WithdrawBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // keepCheck runs before the bean is published, so observers of the bean
                    // already find checkBeanLiveData pointing at the new item objects and not at
                    // ones from the previous load.
                    keepCheck(bean);
                    withdrawBeanMutableLiveData.setValue(bean);
                }, (OnError) error -> {
                    error.show();
                    // Null tells observers the load failed; getItemList and getWithdrawAccount
                    // then return null, while checkBeanLiveData keeps its last value.
                    withdrawBeanMutableLiveData.setValue(null);
                });
    }

    // checks in the fresh data the option checked before (same deposit_id), else the first one
    private void keepCheck(WithdrawBean bean) {
        // Without lists the previous check and its LiveData are left untouched.
        if (bean.lists == null) return;
        WithdrawItemBean old = checkBeanLiveData.getValue();
        WithdrawItemBean first = null, same = null;
        for (List<WithdrawItemBean> list : bean.lists) {
            if (list == null) continue;
            for (WithdrawItemBean item : list) {
                // Every item is unchecked first, so exactly one item across all tabs ends up
                // checked.
                item.isCheck = false;
                if (first == null) first = item;
                // A match needs both the same deposit_id and the same pay_plat, and the first
                // match wins; e.g. if the old check was deposit_id 5 on PIX and the new lists hold
                // A (3, PIX) and B (5, PIX), B is checked, and if no (5, PIX) item exists, A is.
                if (old != null && same == null && old.deposit_id == item.deposit_id && TextUtils.equals(old.pay_plat, item.pay_plat)) same = item;
            }
        }
        WithdrawItemBean check = same != null ? same : first;
        if (check != null) check.isCheck = true;
        // When every list is empty or null, check is null and the LiveData is cleared, so a later
        // commit returns null without a request.
        checkBeanLiveData.setValue(check);
    }

    /**
     * Options of platform tab i, or null.
     */
    public List<WithdrawItemBean> getItemList(int i) {
        WithdrawBean bean = withdrawBeanMutableLiveData.getValue();
        // An index outside the tab range yields null instead of throwing.
        if (bean == null || bean.lists == null || i < 0 || i >= bean.lists.size()) return null;
        return bean.lists.get(i);
    }

    /**
     * Resets only the flags of this list; checkBeanLiveData is not changed here.
     */
    public void clearCheck(List<WithdrawItemBean> list) {
        if (list == null) return;
        for (WithdrawItemBean item : list) item.isCheck = false;
    }

    /**
     * Saved account of the checked option's platform, or null when there is none.
     */
    public WithdrawBean.WithdrawAccount getWithdrawAccount() {
        WithdrawBean bean = withdrawBeanMutableLiveData.getValue();
        WithdrawItemBean check = checkBeanLiveData.getValue();
        if (bean == null || bean.accounts == null || check == null) return null;
        for (WithdrawBean.WithdrawAccount a : bean.accounts) {
            // The saved account is matched by its account_plat against the checked option's
            // pay_plat; the first match wins.
            if (TextUtils.equals(a.account_plat, check.pay_plat)) return a;
        }
        return null;
    }

    /**
     * Fills the form from the saved account; without one the form keeps what was typed.
     */
    public void initEnterMsg() {
        WithdrawBean.WithdrawAccount a = getWithdrawAccount();
        if (a == null) return;
        // Null account fields become empty strings, so the bound views get text and isEmpty
        // reports them as missing.
        account.setValue(nonNull(a.account_no));
        name.setValue(nonNull(a.account_name));
        cpf.setValue(nonNull(a.document_id));
        type.setValue(nonNull(a.account_type));
    }

    /**
     * All four fields must hold non-blank text, since whitespace alone counts as empty; unlike
     * checkEnterMsg, this does not test the email format.
     */
    public boolean isCanCommitPix() {
        return !isEmpty(type) && !isEmpty(account) && !isEmpty(name) && !isEmpty(cpf);
    }

    /**
     * Checks the form of the checked option and toasts the first problem.
     */
    public boolean checkEnterMsg() {
        WithdrawItemBean check = checkBeanLiveData.getValue();
        if (check == null) return false;
        // PIX is recognised only by the exact pay_plat value "PIX".
        boolean pix = "PIX".equals(check.pay_plat);
        String error = null;
        // getValue is non-null here because isEmpty was false first; the email pattern is applied
        // to the trimmed account only for PIX with type "email".
        if (isEmpty(account) || (pix && "email".equals(type.getValue())
                && !Patterns.EMAIL_ADDRESS.matcher(account.getValue().trim()).matches())) {
            error = "app_withdraw_enter_error_hint1";
        } else if ((pix || check.is_show == 1) && isEmpty(name)) {
            error = "app_withdraw_enter_error_hint2";
        } else if (pix && (isEmpty(cpf) || isEmpty(type))) {
            error = "app_withdraw_enter_error_hint3";
        }
        // Only the first failing rule is toasted, e.g. a PIX form with an empty account and an
        // empty name shows hint1 alone.
        if (error != null) {
            ToastUtils.show(TH.getString(error));
            return false;
        }
        return true;
    }

    /**
     * Withdraws the checked option to the account in the form; the LiveData gets the new balances,
     * or null on error.
     */
    public MutableLiveData<WithdrawCoinInfoBean> commitWithdraw() {
        return commit(Url.withdraw_commit, false);
    }

    public MutableLiveData<WithdrawCoinInfoBean> commitWithdrawPIX() {
        return commit(Url.withdraw_pix_commit, true);
    }

    private MutableLiveData<WithdrawCoinInfoBean> commit(String url, boolean pix) {
        // Each call gets a new LiveData, so a caller must observe the one returned; results of
        // earlier commits are not shared.
        MutableLiveData<WithdrawCoinInfoBean> result = new MutableLiveData<>();
        WithdrawItemBean check = checkBeanLiveData.getValue();
        if (check == null) {
            // Without a checked option no request is sent and the returned LiveData already holds
            // null.
            result.setValue(null);
            return result;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("deposit_id", check.deposit_id);
        params.put("pay_plat", check.pay_plat);
        // Trimmed values are sent, and trim turns null into an empty string, so no parameter is
        // null.
        params.put("account", trim(account));
        params.put("name", trim(name));
        // cpf and type are sent only for the PIX commit.
        if (pix) {
            params.put("cpf", trim(cpf));
            params.put("type", trim(type));
        }
        EncryptHttpParams.sign(params);
        RxHttp.postForm(url)
                .addAll(params)
                .asResponse(WithDrawCommitResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> result.setValue(resp.coinInfo), (OnError) error -> {
                    error.show();
                    result.setValue(null);
                });
        return result;
    }

    private static boolean isEmpty(MutableLiveData<String> field) {
        // Null, empty and whitespace-only all count as empty; the TextUtils check runs first, so
        // trim never sees null.
        return TextUtils.isEmpty(field.getValue()) || field.getValue().trim().isEmpty();
    }

    private static String trim(MutableLiveData<String> field) {
        return field.getValue() == null ? "" : field.getValue().trim();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
