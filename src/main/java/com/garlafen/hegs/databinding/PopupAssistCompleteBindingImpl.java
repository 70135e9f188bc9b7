/*
 * Fills the assist-complete popup from a CurrInviteAssistBean. setBean stores the bean, sets bit
 * 0x1 in mDirtyFlags and asks for a rebind; executeBindings later takes a snapshot of the flags,
 * clears them and writes only what they call for. Bit 0x2 is set by invalidateAll, which the
 * constructor calls, and covers the fixed button and label texts and the fireworks animation
 * source. Those are therefore written on the first pass and after a full invalidation, but not on
 * later bean changes. The bean's showType decides which groups of views are visible.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopupAssistCompleteBindingImpl extends PopupAssistCompleteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    // runs after all mapping steps are completed
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setBean that arrives during this pass
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanDesc = null;
        int beanShowType = 0;
        int beanIcon = 0;
        java.lang.String beanIconText = null;
        java.lang.String beanTitle = null;
        boolean isShowDelay = false;
        boolean isShowComplete = false;
        boolean isShowTips = false;
        java.lang.String beanFinishedAmount = null;
        com.garlafen.hegs.bean.CurrInviteAssistBean bean = mBean;

        // Mask 0x3 makes this block run for a bean change (0x1) and also for a full invalidation
        // (0x2). invalidateAll sets only 0x2, yet the bean values must still be written on the
        // first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local keeps its default: texts become null, icon 0 and
                // showType 0, which the rules below treat like any type other than 2 or 3.
                if (bean != null) {
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.iconText
                    beanIconText = bean.getIconText();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.finished_amount
                    beanFinishedAmount = bean.finished_amount;
                    // read bean.showType
                    beanShowType = bean.getShowType();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }

                // the visibility of each part depends on bean.showType
                isShowDelay = beanShowType == 2;
                // Worked cases: showType 2 shows the delay views, shows the complete views and
                // hides the tips. showType 3 hides the delay views, hides the complete views and
                // shows the tips. Any other value, such as 0 from a null bean, hides the delay
                // views and shows the rest.
                isShowComplete = beanShowType != 3;
                isShowTips = beanShowType != 2;

        }
        // Only invalidateAll sets this bit, so these fixed texts and the animation source are
        // applied after construction and not again when only the bean changes. For example,
        // dirtyFlags 0x1 skips this block but runs both 0x3 blocks.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.btnCancel, com.garlafen.hegs.TH.getString("app_assist_complete_popup_btn_cancel"));
            TextViewBindingAdapter.setText(this.btnGet, com.garlafen.hegs.TH.getString("app_assist_complete_popup_btn_open"));
            TextViewBindingAdapter.setText(this.mboundView15, com.garlafen.hegs.TH.getString("app_assist_success_popup_title"));
            com.garlafen.hegs.utils.CustomBindingAdapter.setPagSrc(this.pagView, "pag/fireworks_bmp.pag", null, false, 0);
            TextViewBindingAdapter.setText(this.tvTimeDesc, com.garlafen.hegs.TH.getString("app_assist_complete_popup_next_time"));
            TextViewBindingAdapter.setText(this.tvTips, com.garlafen.hegs.TH.getString("app_assist_complete_popup_reset"));
        }
        // Visibility is split three ways. btnCancel, ivTipsIcon and tvTips follow isShowTips.
        // ivTitleBg, mboundView15, mboundView4 and pagView follow isShowComplete. tvTime and
        // tvTimeDesc follow isShowDelay.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.btnCancel, isShowTips);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.ivTipsIcon, isShowTips);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.ivTitleBg, isShowComplete);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView15, isShowComplete);
            TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView3, beanIcon);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, isShowComplete);
            TextViewBindingAdapter.setText(this.mboundView5, beanFinishedAmount);
            TextViewBindingAdapter.setText(this.mboundView6, beanIconText);
            TextViewBindingAdapter.setText(this.mboundView7, beanDesc);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.pagView, isShowComplete);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.tvTime, isShowDelay);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.tvTimeDesc, isShowDelay);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.tvTips, isShowTips);
        }
    }

    public PopupAssistCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 16 slots, with slot 0 the root ConstraintLayout. The private
        // constructor then reads slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupAssistCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Each slot index must match the view type it is cast to; a mismatch fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (org.libpag.PAGView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            );
        // Tags are cleared on every placed view. setRootTag then links the root to this binding,
        // and invalidateAll schedules the first full pass.
        this.btnCancel.setTag(null);
        this.btnGet.setTag(null);
        this.ivTipsIcon.setTag(null);
        this.ivTitleBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pagView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeDesc.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is dropped. The bean values
                // are still written, because executeBindings' 0x3 mask also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit remains, that is, between a setBean or invalidateAll and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised, the same id setBean reports to notifyPropertyChanged. For any
        // other id nothing is stored and false is returned. An object of another type passed with
        // id 3 fails at the cast.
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
        // The field is written before the flag is raised and the rebind requested, so the pass
        // that follows sees the new bean. Later changes inside the bean are not observed; only a
        // new setBean call triggers an update.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
