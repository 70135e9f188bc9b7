/*
 * Binds the digging-treasure screen to a MysteriousTreasureIndexBean. The bean's button text,
 * background, ad-badge visibility and max-count state drive the treasure button, while the title
 * and award-history labels are set only on a full refresh. The constructor maps 20 slots, captures
 * the unnamed views, registers the winner include and the two loading includes, then schedules a
 * first pass. setIndexBean and include changes OR bits into mDirtyFlags. executeBindings takes a
 * snapshot of them, recomputes bean values when bit 0x4 or 0x8 is set, applies them, and runs the
 * three includes.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiggingTreasureBindingImpl extends ActivityDiggingTreasureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots break down as follows: slots 0 to 6 are bound by tag, slots 7 to 9 are
        // includes, and slots 10 to 19 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The loading includes hang off the root at slot 0 and fill slots 8 and 9. The winner
        // include sits inside the ViewFlipper at slot 2 and fills slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_error", "layout_loading_view"},
            new int[] {8, 9},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_digging_treasure_winner"},
            new int[] {7},
            new int[] {com.garlafen.hegs.R.layout.layout_digging_treasure_winner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlafen.hegs.R.id.ll_content, 10);
        sViewsWithIds.put(com.garlafen.hegs.R.id.view_tb, 11);
        sViewsWithIds.put(com.garlafen.hegs.R.id.fl_title, 12);
        sViewsWithIds.put(com.garlafen.hegs.R.id.back, 13);
        sViewsWithIds.put(com.garlafen.hegs.R.id.iv_rule, 14);
        sViewsWithIds.put(com.garlafen.hegs.R.id.iv_game_bg, 15);
        sViewsWithIds.put(com.garlafen.hegs.R.id.iv_top_bg, 16);
        sViewsWithIds.put(com.garlafen.hegs.R.id.v_top_guide_line, 17);
        sViewsWithIds.put(com.garlafen.hegs.R.id.diggingTreasureView, 18);
        sViewsWithIds.put(com.garlafen.hegs.R.id.fl_ad_container, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.garlafen.hegs.databinding.LayoutDiggingTreasureWinnerBinding mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityDiggingTreasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDiggingTreasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are the two loading includes. The winner include is
        // contained but not routed through onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.view.View) bindings[11]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[8]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[9]
            );
        this.llTreasure.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The field is named after its parent slot 2, but the binding itself is taken from slot 7.
        this.mboundView2 = (com.garlafen.hegs.databinding.LayoutDiggingTreasureWinnerBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTreasure.setTag(null);
        this.tvWinningRecord.setTag(null);
        this.viewFlipper.setTag(null);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, which also matches mask 0xc. So the
        // first pass applies the bean branch with a null bean as well as the static labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, then invalidates all three children before
                // requesting a rebind.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        vsErrorRefresh.invalidateAll();
        vsLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own bits, the check asks the winner, error and loading includes in turn and
        // stops at the first one with pending work.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (vsErrorRefresh.hasPendingBindings()) {
            return true;
        }
        if (vsLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            setIndexBean((com.garlafen.hegs.bean.MysteriousTreasureIndexBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexBean(@Nullable com.garlafen.hegs.bean.MysteriousTreasureIndexBean IndexBean) {
        this.mIndexBean = IndexBean;
        synchronized(this) {
            // Bit 0x4 is caught by mask 0xc in executeBindings, so only the bean-driven views
            // update; the static labels stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the error include and id 1 the loading include, the order they were passed to
        // the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
            case 1 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        // Only field id 0 marks the include dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, and views are then updated outside
            // it, so bits set during this pass carry over to the next one.
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.MysteriousTreasureIndexBean indexBean = mIndexBean;
        java.lang.String endColorJava = null;
        java.lang.String androidStringAppDiggingTreasureTitleJava = null;
        java.lang.String androidStringAppCommonAwardHistoryJava = null;
        java.lang.String btnText = null;
        java.lang.String startColorJava = null;
        int indexBeanBtnBg = 0;
        boolean indexBeanIsMaxCount = false;
        boolean indexBeanNeedLookAd = false;
        boolean startColorIndexBeanIsMaxCount2 = false;

        // Mask 0xc joins the bean bit 0x4 with the full-refresh bit 0x8. With a null bean the
        // defaults stand: btnText null, btnBg 0, isMaxCount false and needLookAd false, so the
        // false branches below are taken.
        long flagIndexBeanDirty = dirtyFlags & 0xcL;
        if (flagIndexBeanDirty != 0) {
            if (indexBean != null) {
                // read indexBean.btnText
                btnText = indexBean.getBtnText();
                // read indexBean.isMaxCount()
                indexBeanIsMaxCount = indexBean.isMaxCount();
                // read indexBean.needLookAd
                indexBeanNeedLookAd = indexBean.isNeedLookAd();
                // read indexBean.btnBg
                indexBeanBtnBg = indexBean.getBtnBg();
            }
            if((flagIndexBeanDirty & 0xcL) != 0) {
                if(indexBeanIsMaxCount) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: if isMaxCount is true, the start colour is "#EEAE6A", the end colour
            // "#DD984F", and clickable is false. If it is false, the start is "#CF0F3C", the end
            // "#E32330", and clickable is true.
            if(indexBeanIsMaxCount) {
                    endColorJava = "#DD984F";
            } else {
                    endColorJava = "#E32330";
            }
            // read !IndexBean.isMaxCount()
            startColorIndexBeanIsMaxCount2 = !indexBeanIsMaxCount;
            if(indexBeanIsMaxCount) {
                    startColorJava = "#EEAE6A";
            } else {
                    startColorJava = "#CF0F3C";
            }
        }
        // The static labels are fetched only when the full-refresh bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {
            androidStringAppDiggingTreasureTitleJava = com.garlafen.hegs.TH.getString("app_digging_treasure_title");
            androidStringAppCommonAwardHistoryJava = com.garlafen.hegs.TH.getString("app_common_award_history");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.llTreasure, indexBeanBtnBg);
            // Clickability is the inverse of isMaxCount, so at max count taps on llTreasure are
            // turned off.
            this.llTreasure.setClickable(startColorIndexBeanIsMaxCount2);
            // The needLookAd flag drives mboundView4 through CustomBindingAdapter.setVisibility.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, indexBeanNeedLookAd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTreasure, btnText);
            // Both colour strings come from the same isMaxCount branch, so they always change
            // together.
            com.garlafen.hegs.utils.CustomBindingAdapter.setShapeTextStartAndEndColor(this.tvTreasure, startColorJava, endColorJava);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringAppDiggingTreasureTitleJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinningRecord, androidStringAppCommonAwardHistoryJava);
            // A fixed colour string is passed on every full refresh, together with the label text.
            com.garlafen.hegs.utils.CustomBindingAdapter.setTextColorAndUnderscore(this.tvWinningRecord, "#A979D6");
        }
        // The includes run after this binding's own views, in the order winner, error, loading.
        executeBindingsOn(mboundView2);
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsErrorRefresh
        flag 1 (0x2L): vsLoading
        flag 2 (0x4L): indexBean
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of indexBean.isMaxCount()
    flag mapping end*/
}
