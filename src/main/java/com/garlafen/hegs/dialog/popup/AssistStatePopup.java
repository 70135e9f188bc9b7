/*
 * Shows a centered popup that reports the state of an assist to the user. The popup shows an
 * avatar, a title, an icon, a description and a button label. The constructor fixes the state code
 * and reward type. onCreate turns them into an InfoBean that the layout binding displays, and it
 * wires two buttons to an optional SimplePopupCallBack. A looping scale animation on the main
 * button is created in onCreate and cancelled in onDismiss.
 */
package com.garlafen.hegs.dialog.popup;

import android.animation.AnimatorSet;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.databinding.PopupAssistStateBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.utils.AnimUtils;

public class AssistStatePopup extends CenterPopupView {

    /**
     * State codes accepted by the constructor; each selects one text and icon set in onCreate.
     */
    public static final int WILL_BE_SUCCESSFUL = 0;
    public static final int SUCCESSFUL = 1;
    public static final int FAIL = 2;
    public static final int FAIL_COUNT = 3;
    public static final int TO_RECEIVE = 4;
    public static final int FAIL_COMPLETED = 5;

    private SimplePopupCallBack callBack;
    private PopupAssistStateBinding binding;
    private String avatar;
    private String name;
    private int state;
    /**
     * Read only for TO_RECEIVE: 1 selects the coin title and icon, and any other value selects
     * diamonds.
     */
    private int reward_type;
    private AnimatorSet animatorSet;

    public AssistStatePopup(@NonNull Context context, String avatar, String name, int state, int reward_type) {
        super(context);
        this.state = state;
        this.name = name;
        this.avatar = avatar;
        this.reward_type = reward_type;
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The avatar is always set, while name is filled only for TO_RECEIVE. A state outside the
        // six codes leaves the title, icon, description and button text null.
        InfoBean infoBean = new InfoBean();
        infoBean.img = avatar;
        switch (state) {
            case SUCCESSFUL:
                infoBean.title = TH.getString("app_assist_complete_popup_title_succeed");
                infoBean.icon = R.mipmap.activity_icon_gift_layer;
                infoBean.desc = TH.getString("app_assist_state_popup_successful_desc");
                infoBean.btnText = TH.getString("app_assist_state_popup_successful_btn");
                break;
            case FAIL:
                infoBean.title = TH.getString("app_assist_complete_popup_title_fail");
                infoBean.icon = R.mipmap.activity_icon_end_layer;
                infoBean.desc = TH.getString("app_assist_state_popup_fail_desc");
                infoBean.btnText = TH.getString("app_assist_state_popup_fail_btn");
                break;
            case FAIL_COUNT:
                infoBean.title = TH.getString("app_assist_complete_popup_title_fail");
                infoBean.icon = R.mipmap.activity_icon_fail_layer;
                infoBean.desc = TH.getString("app_assist_state_popup_fail_count_desc");
                infoBean.btnText = TH.getString("app_assist_state_popup_fail_btn");
                break;
            case TO_RECEIVE:
                // The title and the icon both switch on the same reward_type test, so a coin title
                // is always paired with the coin icon.
                infoBean.title = TH.getString(reward_type == 1
                        ? "app_assist_state_popup_to_receive_title_coin" :
                        "app_assist_state_popup_to_receive_title_diamond");
                infoBean.name = name;
                infoBean.icon = reward_type == 1 ? R.mipmap.activity_icon_coin_layer : R.mipmap.activity_icon_diamond_layer;
                infoBean.desc = null;
                infoBean.btnText = TH.getString("app_assist_state_popup_to_receive_btn");
                break;
            case FAIL_COMPLETED:
                infoBean.title = TH.getString("app_assist_complete_popup_title_fail");
                infoBean.icon = R.mipmap.activity_icon_end_layer;
                infoBean.desc = TH.getString("app_assist_state_popup_fail_have_succeeded");
                infoBean.btnText = TH.getString("app_assist_state_popup_fail_btn");
                break;
            case WILL_BE_SUCCESSFUL:
                infoBean.title = TH.getString("app_assist_state_popup_will_be_successful_title");
                infoBean.icon = R.mipmap.activity_icon_gift_layer;
                infoBean.desc = TH.getString("app_assist_state_popup_will_be_successful_desc");
                infoBean.btnText = TH.getString("app_assist_state_popup_will_be_successful_btn");
                break;
        }
        binding.setBean(infoBean);
        // The main button only reports to the callback and does not dismiss, which leaves closing
        // to the caller. The close button reports to the callback and then always dismisses.
        binding.btnGet.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.positive(binding.getRoot());
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.dismiss(binding.getRoot());
            }
            dismiss();
        });
        // The AnimatorSet for the button is kept in a field so that onDismiss can cancel it. This
        // relies on onCreate having run before dismissal.
        animatorSet = AnimUtils.scale(binding.btnGet, 0, 1500l);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling here stops the button animation from continuing after the popup is hidden.
        animatorSet.cancel();
    }

    private String getString(int id) {
        return getContext().getString(id);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_state;
    }

    /**
     * Data object bound to the layout through setBean. It is a non-static inner class, so each
     * instance holds a reference to its popup.
     */
    public class InfoBean {
        public String img;
        public String name;
        public int icon;
        public String title;
        public String btnText;
        public String desc;
    }
}
