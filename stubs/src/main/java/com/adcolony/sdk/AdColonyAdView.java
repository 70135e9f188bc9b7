// Stand-in for AdColonyAdView: a plain "Ad" text. It reports shown when attached to a window and a
// click when tapped.
package com.adcolony.sdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike AdColony's banner, this shows only the text "Ad" and never calls onOpened or onClosed;
 * onShow and onClicked come only from attaching and tapping.
 */
public class AdColonyAdView extends FrameLayout {
    private AdColonyAdViewListener listener;

    AdColonyAdView(Context context, AdColonyAdSize size, AdColonyAdViewListener listener) {
        super(context);
        this.listener = listener;
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new FrameLayout.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClicked(this);
            }
        });
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // shown after the fill has been handed over, as a real banner is
                post(() -> {
                    if (AdColonyAdView.this.listener != null) {
                        AdColonyAdView.this.listener.onShow(AdColonyAdView.this);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public boolean destroy() {
        listener = null;
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        return true;
    }
}
