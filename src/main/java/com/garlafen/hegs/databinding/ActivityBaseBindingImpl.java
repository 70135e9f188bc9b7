/*
 * Binds the ImageView mboundView1 and the TextView mboundView2 to a NavBarRightButton and passes
 * work on to the three included loading, error and empty bindings. Setting the button, or a change
 * to one of its observed properties, raises a dirty flag; executeBindings then reads src, enable,
 * text and textColor and pushes them to both views. Click listeners are attached once, on the
 * first full bind, and both route through _internalCallbackOnClick to whichever button object is
 * current at click time. Invalidation, the lifecycle owner and pending-binding checks are all
 * forwarded to the three includes.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding implements com.garlafen.hegs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 view slots: slot 3 holds the three included layouts in slots 4 to 6, and
        // the ids below fill slots 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"layout_loading_view", "layout_loading_error", "layout_loading_empty"},
            new int[] {4, 5, 6},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_view,
                com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 7);
        sViewsWithIds.put(R.id.rel_title, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11 slots that fill the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 to 2 are for the included bindings and 3 is for the
        // button, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) bindings[6]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[5]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[4]
            );
        this.container.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.vsEmpty);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs after the field initializer. It replaces the all-ones mDirtyFlags
        // with 0x40, so the first bind both attaches the listeners and reads the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 alone already satisfies both the listener
                // check and the 0x78 button mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        vsLoading.invalidateAll();
        vsErrorRefresh.invalidateAll();
        vsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs theirs too.
        if (vsLoading.hasPendingBindings()) {
            return true;
        }
        if (vsErrorRefresh.hasPendingBindings()) {
            return true;
        }
        if (vsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell that the variable belongs to a different
        // binding.
        if (21 == variableId) {
            setNavBarRightButton((com.garlafen.hegs.view.NavBarRightButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavBarRightButton(@Nullable com.garlafen.hegs.view.NavBarRightButton NavBarRightButton) {
        // Registering slot 3 makes later property changes on this button arrive in onFieldChange;
        // a new button replaces the old registration.
        updateRegistration(3, NavBarRightButton);
        this.mNavBarRightButton = NavBarRightButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The same id 21 that setVariable accepts is announced to this binding's own observers.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot that changed to its handler; a true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVsEmpty((com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) object, fieldId);
            case 1 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
            case 3 :
                return onChangeNavBarRightButton((com.garlafen.hegs.view.NavBarRightButton) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsEmpty(com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding VsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarRightButton(com.garlafen.hegs.view.NavBarRightButton NavBarRightButton, int fieldId) {
        // Field 0 means the whole button changed, while ids 25 and 9 each set their own flag.
        // Every one of these flags falls inside 0x78, so any of them refreshes all four
        // attributes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // sets fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.view.NavBarRightButton navBarRightButton = mNavBarRightButton;
        int navBarRightButtonSrc = 0;
        boolean navBarRightButtonEnable = false;
        java.lang.String navBarRightButtonText = null;
        int navBarRightButtonTextColor = 0;
        boolean navBarRightButtonSrcIntZero = false;
        boolean navBarRightButtonTextJavaLangObjectNull = false;

        // 0x78 covers the button, its two property flags and full invalidation. Example:
        // setNavBarRightButton sets 0x8, and 0x8 & 0x78 is 0x8, so the values are read again.
        if ((dirtyFlags & 0x78L) != 0) {
            // A null button leaves the defaults: src 0, disabled, null text and color 0. These
            // also make both visibility flags false.
            if (navBarRightButton != null) {
                // read navBarRightButton.src
                navBarRightButtonSrc = navBarRightButton.getSrc();
                // read navBarRightButton.enable
                navBarRightButtonEnable = navBarRightButton.isEnable();
                // read navBarRightButton.text
                navBarRightButtonText = navBarRightButton.getText();
                // read navBarRightButton.textColor
                navBarRightButtonTextColor = navBarRightButton.getTextColor();
            }
            navBarRightButtonSrcIntZero = (navBarRightButtonSrc) != (0);
            navBarRightButtonTextJavaLangObjectNull = (navBarRightButtonText) != (null);
        }
        // Only the full invalidation flag reaches this branch, so the listeners are set once
        // rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView1, navBarRightButtonSrc);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView1, navBarRightButtonSrcIntZero);
            this.mboundView1.setEnabled(navBarRightButtonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, navBarRightButtonText);
            this.mboundView2.setTextColor(navBarRightButtonTextColor);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView2, navBarRightButtonTextJavaLangObjectNull);
            this.mboundView2.setEnabled(navBarRightButtonEnable);
        }
        // The included bindings run after this binding's own views, in loading, error, empty
        // order.
        executeBindingsOn(vsLoading);
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both right-button views forward to navBarRightButton.onClick(view).
        com.garlafen.hegs.view.NavBarRightButton navBarRightButton = mNavBarRightButton;
        if (navBarRightButton != null) {
            navBarRightButton.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsEmpty
        flag 1 (0x2L): vsErrorRefresh
        flag 2 (0x4L): vsLoading
        flag 3 (0x8L): navBarRightButton
        flag 4 (0x10L): navBarRightButtonSrc
        flag 5 (0x20L): navBarRightButtonEnable
        flag 6 (0x40L): null
    flag mapping end*/
}
