/*
 * Concrete binding for fragment_base that owns three included bindings and manages them alongside
 * its own flag. The constructor maps the root and the three includes, registers each include as a
 * contained binding, then calls invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the three children, always in the order
 * loading, error, empty. Changes reported by a child for local field 0, 1 or 2 raise bits 0x1, 0x2
 * or 0x4.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four slots of the array: index 0 for the root and indexes 1 to 3 for the
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under slot 0. Loading maps to index 1, error to 2 and empty to 3, and
        // each is inflated from the matching layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_view", "layout_loading_error", "layout_loading_empty"},
            new int[] {1, 2, 3},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_view,
                com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_empty});
        sViewsWithIds = null;
    }
    // views

    public FragmentBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots line up with the indexes 0 to 3 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because the three includes are observed as local
        // fields 0, 1 and 2. The root RelativeLayout itself serves as container.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) bindings[3]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[2]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[1]
            );
        this.container.setTag(null);
        // Registering each include as a contained binding links it to this binding, so the child's
        // changes are seen here.
        setContainedBinding(this.vsEmpty);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, the invalidate-all bit, and then invalidates each child so that all
                // four bindings start out pending.
                mDirtyFlags = 0x8L;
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
        // Returns true if any child still has pending work, even when this binding's own flags are
        // clear.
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
        // No variable is declared at this level, so every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to its child: 0 is vsEmpty, 1 is vsErrorRefresh and 2 is
        // vsLoading. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVsEmpty((com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) object, fieldId);
            case 1 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsEmpty(com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding VsEmpty, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        // Only fieldId 0 raises bit 0x2 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
        // Only fieldId 0 raises bit 0x4 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared together with the snapshot, so this binding stops reporting
            // pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same loading, error, empty order used
        // elsewhere.
        executeBindingsOn(vsLoading);
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsEmpty
        flag 1 (0x2L): vsErrorRefresh
        flag 2 (0x4L): vsLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
