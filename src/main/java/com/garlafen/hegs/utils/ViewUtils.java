/*
 * Snapshots a laid-out view into a bitmap and writes it as a PNG, using the app's external
 * pictures folder or, when that is unavailable, internal storage.
 */
package com.garlafen.hegs.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class ViewUtils {

    /**
     * Draws view on a white bitmap and saves it as PNG fileName in the app's pictures folder.
     * Returns the file path, or "" on failure. May run off the main thread.
     */
    public static String viewSaveToImage(View view, String fileName) {
        // A view that has not been measured has zero size and cannot be drawn into a bitmap, so it
        // fails at once.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return "";
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill makes the transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) dir = view.getContext().getFilesDir();
        dir.mkdirs();
        // A file with the same name is overwritten.
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs on both paths after the stream closes; the returned path still points at the
            // written file.
            bitmap.recycle();
        }
    }
}
