/*
 * Binds an AssistStatePopup.InfoBean onto the views of the assist-state popup layout. The
 * constructor splits the inflated tree into a nine-slot array, passes the bound views to the
 * superclass, keeps the root itself, clears the view tags and calls invalidateAll so that the
 * first pass writes everything. setBean stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, reads every bean field once
 * and pushes text, an icon, a visibility and an image URL to the views whenever either bit is set.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupAssistStateBindingImpl extends PopupAssistStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the bound views: the
        // close icon goes in slot 7 and the background layout in slot 8, so they can be reached
        // without being bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.ll_bg, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopupAssistStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root is in slot 0, the bound views are in slots 1 to 6, and the id-only
        // views are in slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PopupAssistStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        );
        // Clears the layout tags that mapBindings used to find each bound view, so they no longer
        // sit on the views once the binding holds direct references.
        this.btnGet.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind never reaches a null
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone means a full refresh, and the 0x3 mask in
            // executeBindings still treats it as a reason to rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setBean and executeBindings use to change the flags.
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
        // Only variable id 3 is accepted, the same id that setBean passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.dialog.popup.AssistStatePopup.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garlafen.hegs.dialog.popup.AssistStatePopup.InfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean field is assigned outside the lock and only the dirty bit is set inside it,
            // so a concurrent executeBindings either sees the new bean or leaves the bit for a
            // later pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 3 changed, then schedules executeBindings. Neither call
        // writes the views directly.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setBean that arrives
            // during binding sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanTitle = null;
        java.lang.String mBeanDesc = null;
        java.lang.String mBeanName = null;
        int mBeanIcon = 0;
        java.lang.String mBeanImg = null;
        java.lang.String mBeanBtnText = null;
        boolean mBeanNameNotNull = false;
        com.garlafen.hegs.dialog.popup.AssistStatePopup.InfoBean bean = mBean;

        // Example: if setBean(null) leaves dirty as 0x1, then 0x1 & 0x3 is nonzero, the bean
        // branch is skipped, and the views receive null texts, icon 0 and false for the name's
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read mBean.title
                    mBeanTitle = bean.title;
                    // read mBean.desc
                    mBeanDesc = bean.desc;
                    // read mBean.name
                    mBeanName = bean.name;
                    // read mBean.icon
                    mBeanIcon = bean.icon;
                    // read mBean.img
                    mBeanImg = bean.img;
                    // read mBean.btnText
                    mBeanBtnText = bean.btnText;
                }

                // read mBean.name != null
                mBeanNameNotNull = mBeanName != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGet, mBeanBtnText);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.ivIcon, mBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, mBeanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mBeanName);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.tvName, mBeanNameNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mBeanTitle);
            // mBeanImg may be null when the bean is null. The mipmap resource is always passed as
            // the adapter's third argument.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.userIcon, mBeanImg, R.mipmap.my_icon_head_head);
        }
    }
}
