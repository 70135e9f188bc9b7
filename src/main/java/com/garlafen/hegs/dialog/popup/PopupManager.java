/*
 * Builds XPopup dialogs with the app's shared settings and, per instance, queues popups so only
 * one shows at a time. The static builders wrap a popup with fixed options, and some add a
 * callback that removes a tagged keyboard view before dismissal; show and toggle build and display
 * at once. An instance keeps a first-in, first-out list. put attaches its own callback and calls
 * showNext, which displays the head only when nothing from the queue is on screen. Each dismissal
 * lowers the count and shows the next waiting popup.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.garlafen.hegs.App;

import java.util.ArrayList;

public class PopupManager {
    private ArrayList<BasePopupView> popupViews;
    /**
     * Number of popups from this queue now on screen. showNext() shows the next one only when this
     * is 0.
     */
    private int showCount;

    /**
     * Removes the view tagged keyboardTagView from the window's decor view if it is present; with
     * no such view it does nothing. The decor view is cast to ViewGroup so the child can be
     * removed.
     */
    public static void hideSoftInput(Window window) {
        View decorView = window.getDecorView();
        View view = decorView.findViewWithTag("keyboardTagView");
        if (view != null) {
            ViewGroup parent = (ViewGroup) decorView;
            parent.removeView(view);
        }
    }

    /**
     * Blocks back press, outside touch and drag, so the popup closes only from its own code, and
     * caps its width at the app width.
     */
    public static BasePopupView builder(BasePopupView xPopupView) {
        return new XPopup.Builder(App.getInstance())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .maxWidth(XPopupUtils.getAppWidth(App.getInstance()))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        hideSoftInput(XPopupUtils.context2Activity(popupView).getWindow());
                    }
                })
                .asCustom(xPopupView);
    }

    /**
     * One flag drives both back-press and outside-touch dismissal. This variant sets no callback,
     * so the keyboard view is not removed on dismiss.
     */
    public static BasePopupView builder(BasePopupView xPopupView, boolean touchBlank) {
        return new XPopup.Builder(App.getInstance())
                .dismissOnBackPressed(touchBlank)
                .dismissOnTouchOutside(touchBlank)
                .maxWidth(XPopupUtils.getAppWidth(App.getInstance()))
                .asCustom(xPopupView);
    }

    public static BasePopupView builderFullScreen(Activity activity, BasePopupView xPopupView) {
        return builderFullScreen(activity, xPopupView, null);
    }

    /**
     * Forwards beforeShow and onDismiss to the optional callback, which may be null, and removes
     * the keyboard view before dismissal.
     */
    public static BasePopupView builderFullScreen(Activity activity, BasePopupView xPopupView, SimpleCallback callback) {
        return new XPopup.Builder(App.getInstance())
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (callback != null) {
                            callback.beforeShow(popupView);
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        if (callback != null) {
                            callback.onDismiss(popupView);
                        }
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        hideSoftInput(XPopupUtils.context2Activity(popupView).getWindow());
                    }
                })
                .asCustom(xPopupView);
    }

    public static void show(BasePopupView xPopupView) {
        builder(xPopupView).show();
    }

    public static void toggle(BasePopupView xPopupView) {
        builder(xPopupView).toggle();
    }

    public static void toggle(BasePopupView xPopupView, boolean touchBlank) {
        builder(xPopupView, touchBlank).toggle();
    }


    public int getSize() {
        return popupViews == null ? 0 : popupViews.size();
    }

    public void put(BasePopupView xPopupView) {
        if (popupViews == null) {
            popupViews = new ArrayList<>();
        }
        // Assigning this callback replaces any callback set by the builders above. Queued popups
        // therefore rely on this one for both keyboard removal and advancing the queue.
        xPopupView.popupInfo.xPopupCallback = new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                showCount--;
                showNext();
            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {
                super.beforeDismiss(popupView);
                hideSoftInput(XPopupUtils.context2Activity(popupView).getWindow());
            }
        };
        popupViews.add(xPopupView);
        // Example: put(A) shows A at once and sets showCount to 1; put(B) only queues B;
        // dismissing A drops the count to 0 and shows B.
        showNext();
    }

    /**
     * Affects only waiting popups; showNext() has already taken a shown popup out of the list.
     */
    public void remove(Object o) {
        if (null != popupViews && popupViews.size() > 0) {
            popupViews.remove(o);
        }
    }

    private void showNext() {
        if (showCount > 0) {
            return;
        }
        if (null == popupViews) {
            return;
        }
        if (popupViews.size() > 0) {
            BasePopupView popupView = popupViews.remove(0);
            popupView.show();
            showCount++;
        }
    }

    /**
     * Drops waiting popups only. A shown popup stays open; when it is dismissed, showNext() finds
     * the list null and shows nothing.
     */
    public void clear() {
        if (null != popupViews) {
            popupViews.clear();
            popupViews = null;
        }
    }
}
