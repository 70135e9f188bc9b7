/*
 * Helpers that every test uses to run the app end to end under Robolectric. A single BackendServer
 * is kept per JVM, and its base URL is published through the hegs.host property. The looper
 * helpers advance the paused main looper in 50 ms steps and sleep in real time between steps, so
 * answers produced on other threads can arrive. startUntil builds StartActivity, and follow walks
 * the started intents until the wanted activity class appears and builds it. screenText flattens a
 * view tree's visible text for assertions.
 */
package com.garlafen.hegs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlafen.hegs.activity.StartActivity;
import com.garlafen.hegs.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

/**
 * Runs the app the way a user does under Robolectric: the backend stand-in on 127.0.0.1, the app's
 * base URL pointed at it, StartActivity launched, the main looper idled while the network answers.
 */
public final class AppRun {
    /**
     * Created on the first call and kept for the JVM's lifetime; nothing here stops it.
     */
    private static BackendServer server;

    private AppRun() {
    }

    /** Starts the backend stand-in once per JVM and points the app at it; call before the app starts. */
    public static synchronized BackendServer server() {
        // Any non-empty hegs.log property sends Robolectric's log output to stdout.
        if (!System.getProperty("hegs.log", "").isEmpty()) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        if (server == null) {
            try {
                // Built with port 0; the URL actually used is read back through baseUrl below.
                server = new BackendServer(0);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            server.start();
        }
        // Set on every call, not only the first, so each test class reapplies the property.
        System.setProperty("hegs.host", server.baseUrl());
        return server;
    }

    /** Idles the main looper until cond holds, failing after timeoutMs (tripled for slow machines). */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        // The deadline is three times the given timeout: 10000 waits up to 30 s of real time.
        long end = System.currentTimeMillis() + 3 * timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Advancing looper time runs posted and delayed tasks, and the real sleep gives
            // network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle drains any tasks queued by whatever made cond true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets queued work and answers settle for a while. */
    public static void settle(long ms) {
        // Unlike idleUntil this always uses the full wall time and never fails; each round takes
        // at least 20 ms but advances the looper 50 ms, so settle(600) can move looper time up to
        // about 1500 ms.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts StartActivity and follows its intents until an activity of the given class runs. */
    public static <T extends Activity> T startUntil(Class<T> target, Intent launch, long timeoutMs) {
        // setup takes StartActivity through create, start and resume before its intents are
        // followed.
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        return follow(start, target, timeoutMs);
    }

    /** Waits for the activity to start one of class target and builds it. */
    public static <T extends Activity> T follow(Activity from, Class<T> target, long timeoutMs) {
        long start = System.currentTimeMillis();
        ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // A one-slot array lets the lambda hand the matching intent back out.
        final Intent[] next = new Intent[1];
        idleUntil(() -> {
            // The activity's own started intents are checked first, then the application's, which
            // catches launches made with the application context.
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i == null) {
                i = app.peekNextStartedActivity();
            }
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                next[0] = i;
                return true;
            }
            if (i != null) {
                // A non-matching intent is consumed so the next poll sees the following one; only
                // the activity's queue is advanced here.
                shadowOf(from).getNextStartedActivity();
            }
            return false;
        }, timeoutMs);
        // The matching intent was only peeked, and it becomes the new activity's intent.
        T activity = Robolectric.buildActivity(target, next[0]).setup().get();
        // the app ignores a screen opened within 500 ms of the last one (OnClickUtils)
        try {
            // Pads the time since follow began to 550 ms: if following took 200 ms the thread
            // sleeps 350 ms, and it does not sleep if it already took longer.
            Thread.sleep(Math.max(0, 550 - (System.currentTimeMillis() - start)));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return activity;
    }

    /** All the text a view tree shows, in order, for reading a screen. */
    public static String screenText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString().trim();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                // Each non-empty text is followed by " | ", so one text Ad becomes "Ad |" after
                // the trim in screenText.
                sb.append(t).append(" | ");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
