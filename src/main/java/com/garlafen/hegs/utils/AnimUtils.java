/*
 * Builds property animators on views, starts them at once and returns them so that callers can
 * pause or cancel them. Endless animations use repeat, which sets infinite restarts; their
 * keyframes start and end on the same value, so each restart has no visible jump. Durations are in
 * milliseconds.
 */
package com.garlafen.hegs.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

public class AnimUtils {

    /**
     * Endless pulse (1 -> 1.1 -> 1), started after delay ms.
     */
    public static AnimatorSet scale(View view, int delay, long duration) {
        AnimatorSet set = new AnimatorSet();
        // Both axes play together so the view grows evenly; the set's duration overrides each
        // child's own duration.
        set.playTogether(repeat(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)),
                repeat(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)));
        set.setDuration(duration);
        set.setStartDelay(delay);
        set.start();
        return set;
    }

    /**
     * Scales view to scale and back (1 -> scale -> 1), repeated repeatCount times.
     */
    public static AnimatorSet scale(View view, float scale, long duration, int repeatMode, int repeatCount, Animator.AnimatorListener listener) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f);
        // Repeats are set on the children because AnimatorSet has no repeat of its own; with
        // INFINITE, the listener's onAnimationEnd never fires.
        for (ObjectAnimator a : new ObjectAnimator[]{x, y}) {
            a.setRepeatMode(repeatMode);
            a.setRepeatCount(repeatCount);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(duration);
        if (listener != null) set.addListener(listener);
        set.start();
        return set;
    }

    /**
     * Endless floating up and down (bubbles), started after delay ms.
     */
    public static AnimatorSet floatAnim(View view, int delay) {
        // A 6 dp swing converted to pixels; the five keyframes make one full up-and-down cycle
        // every 3000 ms.
        float dy = DensityUtil.dp2px(6);
        AnimatorSet set = new AnimatorSet();
        set.play(repeat(ObjectAnimator.ofFloat(view, "translationY", 0f, -dy, 0f, dy, 0f)));
        set.setDuration(3000);
        set.setStartDelay(delay);
        set.start();
        return set;
    }

    /**
     * Endless back-and-forth swing of the shovel; the caller pauses and resumes it.
     */
    public static ObjectAnimator rotationRepeat(ImageView view) {
        // One full swing to -20° and +20° and back takes 800 ms.
        ObjectAnimator animator = repeat(ObjectAnimator.ofFloat(view, "rotation", 0f, -20f, 0f, 20f, 0f));
        animator.setDuration(800);
        animator.start();
        return animator;
    }

    /**
     * One digging stroke of the shovel.
     */
    public static void shovelAnim(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -45f, 0f);
        animator.setDuration(300);
        // A repeat count of 1 plays the stroke twice, 600 ms in all, restarting from 0°.
        animator.setRepeatCount(1);
        animator.start();
    }

    /**
     * Turns an expand arrow from fromDeg to toDeg.
     */
    public static void rotationExpandIcon(int fromDeg, int toDeg, View view) {
        // Starts from fromDeg regardless of the view's current rotation, so callers must pass the
        // angle the view is actually at.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", fromDeg, toDeg);
        animator.setDuration(300);
        animator.start();
    }

    private static ObjectAnimator repeat(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        return animator;
    }
}
