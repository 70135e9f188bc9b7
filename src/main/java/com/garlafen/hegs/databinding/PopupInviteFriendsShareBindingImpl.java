/*
 * Concrete binding for the share sheet. Seven buttons each get their own callback object, carrying
 * an id from 1 to 7. Every click comes back to _internalCallbackOnClick, which sends the id to the
 * matching share method on the current InviteFriendsSharePopup. The listeners are attached on the
 * binding pass scheduled by invalidateAll at the end of the constructor. setShare only stores the
 * popup; this is enough because the click handler reads mShare when the click happens, not when
 * binding runs. Slots 8 to 10 hold views that are only exposed to code.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupInviteFriendsShareBindingImpl extends PopupInviteFriendsShareBinding implements com.garlafen.hegs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without click expressions need id lookups; slots 1 to 7 are found through
        // their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_in_a, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public PopupInviteFriendsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the seven clickable views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupInviteFriendsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgTwitter takes slot 3 because it is one of the clickable views; ivClose, tvContent and
        // tvInA come from the id-only slots 8 to 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags left on the tagged views once mapping is done.
        this.imgTwitter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.garlafen.hegs.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks are created, since the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // 24 is the variable id for share; any other id leaves the binding unchanged and returns
        // false.
        if (24 == variableId) {
            setShare((com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference, with no dirty flag or rebind, because executeBindings never reads
     * mShare and clicks read it at click time. Passing null makes every button do nothing while
     * its listener stays attached.
     */
    public void setShare(@Nullable com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup Share) {
        this.mShare = Share;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The only bit is raised by invalidateAll, so the listeners are attached on the first pass
        // and again after any later invalidateAll, always with the same callback objects.
        if ((dirtyFlags & 0x1L) != 0) {

            // Slot-to-action mapping: 1 Facebook, 2 WhatsApp, 3 Twitter, 4 sendMessage, 5
            // systemShare, 6 copyContent, 7 copyLinks.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.imgTwitter.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    /**
     * Single entry point for all seven listeners; sourceId tells which one fired.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup share = mShare;
        // A click before setShare, or after it is given null, is ignored instead of throwing.
        if ((share) == (null)) {
            return;
        }
        // An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                share.shareFaceBook();
                break;
            case 2:
                share.shareWhatsApp();
                break;
            case 3:
                share.shareTwitter();
                break;
            case 4:
                share.sendMessage();
                break;
            case 5:
                share.systemShare();
                break;
            case 6:
                share.copyContent();
                break;
            case 7:
                share.copyLinks();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
