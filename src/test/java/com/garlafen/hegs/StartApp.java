package com.garlafen.hegs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garlafen.hegs.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the backend stand-in, then the app from StartActivity under
 * Robolectric; prints what the Home tab shows once MainActivity runs, and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // Request.method limits the run to launch. Failures print their traces, and the exit code
        // is 0 only when the run succeeds.
        Result r = new JUnitCore().run(Request.method(StartApp.class, "launch"));
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() {
        System.out.println("Backend stand-in at " + AppRun.server().baseUrl());
    }

    @Test
    public void launch() throws Exception {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 30000);
        AppRun.settle(2000);
        View root = main.getWindow().getDecorView().getRootView();
        System.out.println("MainActivity is showing. Home tab:");
        System.out.println(AppRun.screenText(root));
        String shot = System.getProperty("app.screenshot");
        // A path in the app.screenshot system property turns the PNG on. A zero width means the
        // window was never laid out, and Bitmap.createBitmap rejects a zero size.
        if (shot != null && root.getWidth() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + shot);
        }
    }
}
