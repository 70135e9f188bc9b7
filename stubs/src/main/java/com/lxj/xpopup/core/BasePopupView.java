// Stand-in for XPopup (com.lxj.xpopup): the popup base. show() lays the popup over the Activity
// content (android.R.id.content) as a full-size FrameLayout, inflates getImplLayoutId() into a
// content frame on first show, and runs onCreate() once, then beforeShow() and (posted) onShow().
// dismiss() removes it and runs onDismiss() and the callback. The popup is also a LifecycleOwner,
// RESUMED while shown, so LiveData observed with it runs only then.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** Kept for callers that hand a Dialog on; this popup lives in the Activity's view tree, so it stays null. */
    public android.app.Dialog dialog;

    private final ContentFrame contentView;
    private View implView;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private Runnable dismissAction;
    private Activity hostActivity;
    private final Runnable showTask = () -> {
        if (showing) {
            onShow();
        }
    };
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
                lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentView = new ContentFrame(context);
        addView(contentView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFocusableInTouchMode(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    // ---- for subclasses ----

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** The show animation; null picks one from popupInfo.popupAnimation or the popup type. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Class simple names of fragments this popup adds to its Activity; they are removed on dismiss. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Where the content frame sits inside the popup. */
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Animation used when neither getPopupAnimator() nor popupInfo names one. */
    protected PopupAnimation getDefaultAnimation() {
        return null;
    }

    /** Lets a popup narrow the area it covers in the host (e.g. below an anchor view). */
    protected void placeInHost(ViewGroup host, FrameLayout.LayoutParams params) {
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    // ---- show / dismiss ----

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = XPopupUtils.context2Activity(this);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = true;
        FrameLayout.LayoutParams selfParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        placeInHost(host, selfParams);
        host.addView(this, selfParams);
        contentView.setLayoutParams(createContentParams());
        contentView.maxWidth = getMaxWidth();

        if (hostActivity != activity) {
            if (hostActivity instanceof LifecycleOwner) {
                ((LifecycleOwner) hostActivity).getLifecycle().removeObserver(hostObserver);
            }
            hostActivity = activity;
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, contentView, false);
                contentView.addView(implView);
            }
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        // The dim background appears at once here; XPopup fades it in together with the show
        // animation.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        requestFocus();

        beforeShow();
        if (!showing) {
            return this;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        if (!showing) {
            return this;
        }
        PopupAnimator animator = pickAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        // onShow() runs when this post is handled, while the show animation may still be running;
        // XPopup waits until the animation has ended.
        post(showTask);
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        removeCallbacks(showTask);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        // No exit animation runs here. XPopup animates the content out first, and only when that
        // ends does it remove the popup and call onDismiss and the callback. In this stub all of
        // that happens at once, inside this call.
        contentView.animate().cancel();
        removeInternalFragments();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.setCurrentState(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable action = dismissAction;
        dismissAction = null;
        if (action != null) {
            action.run();
        }
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable action) {
        dismissAction = action;
        dismiss();
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    private PopupAnimator pickAnimator() {
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            return animator;
        }
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        if (animation == null) {
            return null;
        }
        if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            return new ScaleAlphaAnimator(contentView, getAnimationDuration(), animation);
        }
        return new TranslateAnimator(contentView, getAnimationDuration(), animation);
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        if (names == null || !(hostActivity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) hostActivity).getSupportFragmentManager();
        if (fm.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        boolean any = false;
        for (Fragment f : fm.getFragments()) {
            if (names.contains(f.getClass().getSimpleName())) {
                ft.remove(f);
                any = true;
            }
        }
        if (any) {
            ft.commitAllowingStateLoss();
        }
    }

    // ---- input ----

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * XPopup can let these touches through to the page below (isClickThrough); this stub always
     * consumes them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach here missed the popup's own views; they never go to the page below.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            contentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    /** Holds the inflated layout and keeps it within getMaxWidth(). */
    private static class ContentFrame extends FrameLayout {
        int maxWidth;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
