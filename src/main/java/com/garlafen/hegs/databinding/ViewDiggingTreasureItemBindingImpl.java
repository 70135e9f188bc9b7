/*
 * Keeps the item's root frame background, its reward background view and its treasure image in
 * step with a TreasureViewModel. setTreasureViewModel registers the model as observed field 0, and
 * change notifications from it arrive at onFieldChange, which sets one bit per property in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then pushes only the
 * values whose bits are set through CustomBindingAdapter. The PAGView in slot 3 is located by id
 * but receives no bound values.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * The TreasureViewModel is observed as local field 0. refreshUi() notifies bg (4), img (12) and
 * awardBg (2), and each of those redraws only its own view.
 */
public class ViewDiggingTreasureItemBindingImpl extends ViewDiggingTreasureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pag_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewDiggingTreasureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 holds the root frame, 1 holds vBg, 2
        // holds ivTreasure and 3 holds the PAGView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDiggingTreasureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.ivTreasure.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // Every binding starts dirty, so the first rebind draws all three views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It overlaps each of the masks 0x13, 0x15 and 0x19 in
                // executeBindings, so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 29 is accepted, and any other id returns false and stores nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (29 == variableId) {
            setTreasureViewModel((com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView.TreasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTreasureViewModel(@Nullable com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView.TreasureViewModel TreasureViewModel) {
        // Observation moves to the new model in slot 0 so that its later changes reach
        // onFieldChange. Setting bit 0x1 forces all three properties to be read again on the next
        // pass.
        updateRegistration(0, TreasureViewModel);
        this.mTreasureViewModel = TreasureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTreasureViewModel((com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView.TreasureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTreasureViewModel(com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView.TreasureViewModel TreasureViewModel, int fieldId) {
        // _all means the whole model changed, so it sets bit 0x1, which every mask in
        // executeBindings includes. A named property sets only its own bit, and an unrecognised
        // field id returns false and leaves the flags untouched.
        if (fieldId == com.garlafen.hegs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.garlafen.hegs.BR.bg) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.garlafen.hegs.BR.awardBg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.garlafen.hegs.BR.img) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits, which the next rebind picks up instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView.TreasureViewModel treasureViewModel = mTreasureViewModel;
        // These zero defaults are the values passed to the adapters when the view model is null.
        int treasureViewModelBg = 0;
        int treasureViewModelAwardBg = 0;
        int treasureViewModelImg = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a bg change gives 0x2. 0x2 & 0x13 is nonzero, so bg is read and the
            // root frame's background is set, while 0x2 & 0x15 and 0x2 & 0x19 are zero, which
            // leaves vBg and ivTreasure untouched.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (treasureViewModel != null) {
                        // read treasureViewModel.bg
                        treasureViewModelBg = treasureViewModel.getBg();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (treasureViewModel != null) {
                        // read treasureViewModel.awardBg
                        treasureViewModelAwardBg = treasureViewModel.getAwardBg();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (treasureViewModel != null) {
                        // read treasureViewModel.img
                        treasureViewModelImg = treasureViewModel.getImg();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.mboundView0, treasureViewModelBg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.vBg, treasureViewModelAwardBg);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.ivTreasure, treasureViewModelImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treasureViewModel
        flag 1 (0x2L): treasureViewModel.bg
        flag 2 (0x4L): treasureViewModel.awardBg
        flag 3 (0x8L): treasureViewModel.img
        flag 4 (0x10L): null
    flag mapping end*/
}
