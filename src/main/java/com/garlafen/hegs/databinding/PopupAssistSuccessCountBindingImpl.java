/*
 * Fills the assist-success-count popup. The description and the count text come from an
 * AssistUserDataDTO and are rewritten when dirty bit 0x1 or 0x2 is set. The button, title, count
 * label and tips strings come from TH, and the PAG animation and the three avatar images are set
 * only when bit 0x2 is set. setBean only touches the bean bit, so the fixed texts, the animation
 * and the avatars are written only through invalidateAll, which the constructor calls.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

public class PopupAssistSuccessCountBindingImpl extends PopupAssistSuccessCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_title_bg is the only id-only view. It takes slot 11, the last of the twelve.
        sViewsWithIds.put(R.id.iv_title_bg, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView desc;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView countLabel;
    @NonNull
    private final android.widget.TextView tips;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopupAssistSuccessCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0, bound views in slots 1 to 10, and the id-only title
        // background in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopupAssistSuccessCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: button in slot 9, title background in 11, PAG
        // view in 1, and the avatars in 2, 3 and 4.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (org.libpag.PAGView) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
        this.btnGet.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These five text views are private, so outside code can change them only through the bean
        // or the TH keys.
        this.title = (android.widget.TextView) bindings[10];
        this.title.setTag(null);
        this.desc = (android.widget.TextView) bindings[5];
        this.desc.setTag(null);
        this.countText = (android.widget.TextView) bindings[6];
        this.countText.setTag(null);
        this.countLabel = (android.widget.TextView) bindings[7];
        this.countLabel.setTag(null);
        this.tips = (android.widget.TextView) bindings[8];
        this.tips.setTag(null);
        this.pagView.setTag(null);
        this.userIcon1.setTag(null);
        this.userIcon2.setTag(null);
        this.userIcon3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which both masks in executeBindings treat as a
            // reason to rewrite everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other variable id returns false.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.InviteAssistIndexBean.AssistUserDataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garlafen.hegs.bean.InviteAssistIndexBean.AssistUserDataDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting only bit 0x1 means the next pass updates the description and the count and
            // leaves the avatars and strings as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags happen together under the lock, so a bean set while
            // binding runs gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanCountText = null;
        com.garlafen.hegs.bean.InviteAssistIndexBean.AssistUserDataDTO bean = mBean;
        // Kept as a CharSequence rather than a String, so whatever getDesc returns reaches setText
        // without conversion.
        java.lang.CharSequence mBeanDesc = null;
        java.lang.String stringBtnGetAppAssistSuccessPopupBtn = null;
        java.lang.String stringTitleAppAssistSuccessPopupTitle = null;
        java.lang.String stringCountLabelAppAssistPopupCountChance = null;
        java.lang.String stringTipsAppAssistPopupCountTips = null;

        // If the bean is null, both values stay null and the description and count text are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read mBean.getCountText
                    mBeanCountText = bean.getCountText();
                    // read mBean.getDesc
                    mBeanDesc = bean.getDesc();
                }
        }
        // Four TH lookups run on a full refresh. The first two use the same keys as the
        // assist-success popup.
        if ((dirtyFlags & 0x2L) != 0) {
                // read TH.getString("app_assist_success_popup_btn")
                stringBtnGetAppAssistSuccessPopupBtn = TH.getString("app_assist_success_popup_btn");
                // read TH.getString("app_assist_success_popup_title")
                stringTitleAppAssistSuccessPopupTitle = TH.getString("app_assist_success_popup_title");
                // read TH.getString("app_assist_popup_count_chance")
                stringCountLabelAppAssistPopupCountChance = TH.getString("app_assist_popup_count_chance");
                // read TH.getString("app_assist_popup_count_tips")
                stringTipsAppAssistPopupCountTips = TH.getString("app_assist_popup_count_tips");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, mBeanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, mBeanCountText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGet, stringBtnGetAppAssistSuccessPopupBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringTitleAppAssistSuccessPopupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, stringCountLabelAppAssistPopupCountChance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, stringTipsAppAssistPopupCountTips);
            com.garlafen.hegs.utils.CustomBindingAdapter.setPagSrc(this.pagView, "pag/fireworks_bmp.pag", null, false, 0);
            // The avatars always get a null source plus the mipmap resource, on a full refresh
            // only. The bean never feeds them here.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageRes(this.userIcon1, null, R.mipmap.my_icon_head_head);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageRes(this.userIcon2, null, R.mipmap.my_icon_head_head);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageRes(this.userIcon3, null, R.mipmap.my_icon_head_head);
        }
    }
}
