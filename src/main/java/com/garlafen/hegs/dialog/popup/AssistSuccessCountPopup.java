/*
 * Shows a centered popup that summarizes helper data and shows up to three helper avatars.
 * setUserData and onCreate may come in either order. Both call initData, which does nothing until
 * the binding exists, so whichever of the two runs last fills the views. The positive button
 * forwards to the optional callback without dismissing the popup.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteAssistIndexBean;
import com.garlafen.hegs.databinding.PopupAssistSuccessCountBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.utils.CustomBindingAdapter;

public class AssistSuccessCountPopup extends CenterPopupView {

    private PopupAssistSuccessCountBinding binding;
    private SimplePopupCallBack callBack;
    private InviteAssistIndexBean.AssistUserDataDTO userData;

    public AssistSuccessCountPopup(@NonNull Context context) {
        super(context);
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    public void setUserData(InviteAssistIndexBean.AssistUserDataDTO userData) {
        this.userData = userData;
        initData();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.btnGet.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.positive(binding.getRoot());
            }
        });
        initData();
    }

    private void initData() {
        // Before onCreate there is no binding yet, so setUserData only stores the data and
        // onCreate's own initData call fills the views later.
        if (binding == null) {
            return;
        }
        binding.setBean(userData);
        // All three slots are hidden first, so avatars from an earlier, longer list disappear when
        // a shorter list arrives.
        binding.userIcon1.setVisibility(GONE);
        binding.userIcon2.setVisibility(GONE);
        binding.userIcon3.setVisibility(GONE);
        for (int i = 0; i < userData.user_list.size(); i++) {
            InviteAssistIndexBean.UserInfoDTO userInfoDTO = userData.user_list.get(i);
            // Only indices 0 to 2 have slots. A five-entry list shows its first three avatars and
            // skips the rest, and an empty list leaves every slot hidden.
            switch (i) {
                case 0:
                    CustomBindingAdapter.setImageUrl(binding.userIcon1, userInfoDTO.img, R.mipmap.my_icon_head_head);
                    binding.userIcon1.setVisibility(VISIBLE);
                    break;
                case 1:
                    CustomBindingAdapter.setImageUrl(binding.userIcon2, userInfoDTO.img, R.mipmap.my_icon_head_head);
                    binding.userIcon2.setVisibility(VISIBLE);
                    break;
                case 2:
                    CustomBindingAdapter.setImageUrl(binding.userIcon3, userInfoDTO.img, R.mipmap.my_icon_head_head);
                    binding.userIcon3.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_success_count;
    }
}
