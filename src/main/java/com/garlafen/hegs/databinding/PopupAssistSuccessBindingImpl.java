/*
 * Fills the assist-success popup from a CurrInviteAssistBean and from strings looked up through
 * TH. Content falls into two groups. The icon, the start amount and the icon text depend on the
 * bean and are rewritten when bit 0x1 or 0x2 is set. The button text, the title and the PAG
 * animation are rewritten only when bit 0x2 is set, which happens through invalidateAll. As a
 * result, setBean alone never reloads those strings or restarts the animation. The locking and
 * dirty-flag handling match the other popup bindings.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

public class PopupAssistSuccessBindingImpl extends PopupAssistSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc and iv_title_bg are id-only (slots 7 and 8), so tvDesc is exposed but never
        // written by this binding.
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.iv_title_bg, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These four views, like the root, are held only privately and get no public field.
     */
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView startAmount;
    @NonNull
    private final android.widget.TextView iconText;
    @NonNull
    private final android.widget.TextView title;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopupAssistSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PopupAssistSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: btnGet from slot 5, ivTitleBg
        // from 8, pagView from 1, tvDesc from 7.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (org.libpag.PAGView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.btnGet.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.startAmount = (android.widget.TextView) bindings[3];
        this.startAmount.setTag(null);
        this.iconText = (android.widget.TextView) bindings[4];
        this.iconText.setTag(null);
        this.title = (android.widget.TextView) bindings[6];
        this.title.setTag(null);
        this.pagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone selects both groups: 0x2 & 0x3 covers the bean views and 0x2 & 0x2
            // covers the string and animation views.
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
        // Id 3 is the only variable accepted; every other id is reported as not set.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.CurrInviteAssistBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garlafen.hegs.bean.CurrInviteAssistBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x1 is added, which limits the next pass to the views that depend on the
            // bean.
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
            // Taking and clearing the flags in one locked step keeps any flag set during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanStartAmount = null;
        java.lang.String mBeanGetIconText = null;
        com.garlafen.hegs.bean.CurrInviteAssistBean bean = mBean;
        int mBeanGetIcon = 0;
        java.lang.String stringBtnGetAppAssistSuccessPopupBtn = null;
        java.lang.String stringTitleAppAssistSuccessPopupTitle = null;

        // Example: after the first pass, setBean makes dirty equal 0x1. Then 0x1 & 0x3 is nonzero,
        // so the icon and amounts update, but 0x1 & 0x2 is zero, so TH is not called. A null bean
        // leaves both strings null and the icon at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read mBean.start_amount
                    mBeanStartAmount = bean.start_amount;
                    // read mBean.getIconText
                    mBeanGetIconText = bean.getIconText();
                    // read mBean.getIcon
                    mBeanGetIcon = bean.getIcon();
                }
        }
        // The TH lookups run only on a full refresh, so text changed behind these keys shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // read TH.getString("app_assist_success_popup_btn")
                stringBtnGetAppAssistSuccessPopupBtn = TH.getString("app_assist_success_popup_btn");
                // read TH.getString("app_assist_success_popup_title")
                stringTitleAppAssistSuccessPopupTitle = TH.getString("app_assist_success_popup_title");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.icon, mBeanGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAmount, mBeanStartAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, mBeanGetIconText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGet, stringBtnGetAppAssistSuccessPopupBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringTitleAppAssistSuccessPopupTitle);
            // The animation source is a fixed asset path and does not depend on the bean, so it is
            // set only on a full refresh.
            com.garlafen.hegs.utils.CustomBindingAdapter.setPagSrc(this.pagView, "pag/fireworks_bmp.pag", null, false, 0);
        }
    }
}
