/*
 * Concrete binding that sends the icon string to the avatar view. setIcon stores the string and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under a lock, then passes the current icon to CustomBindingAdapter.setImageUrl whenever either
 * bit was set. The constructor maps three slots: the root, userIcon found by its binding tag, and
 * tv_desc found by id.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ReportTopListHeaderBindingImpl extends ReportTopListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_desc has no expression, so it is located by id at slot 2, while userIcon reaches slot
        // 1 through its tag.
        sViewsWithIds.put(R.id.tv_desc, 2);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportTopListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: root, userIcon and tv_desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportTopListHeaderBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, (android.view.View) root, 0
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. A pending setIcon still takes
                // effect, because the pass tests both bits with mask 0x3 and reads mIcon fresh.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "icon" variable
        if (11 == variableId) {
            setIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable String Icon) {
        // Stored before the bit is set, so the scheduled pass sees the new string.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setIcon that runs during the pass leaves bit
        // 0x1 set for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the pass uses the latest string even if setIcon ran
        // just before.
        java.lang.String icon = mIcon;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setIcon with a URL sets bit 0x1, and the next pass sees 0x1 & 0x3 non-zero
            // and passes that URL plus mipmap my_icon_head_head. If no setIcon has happened, the
            // first pass, driven by bit 0x2, passes null.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.userIcon, icon, R.mipmap.my_icon_head_head);
        }
    }
}
