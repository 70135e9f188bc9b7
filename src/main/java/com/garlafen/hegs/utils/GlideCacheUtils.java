/*
 * A singleton that measures and empties the internal and, when present, external cache folders,
 * and also clears Glide's memory cache.
 */
package com.garlafen.hegs.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders, where Glide keeps its image disk cache.
 */
public class GlideCacheUtils {
    private static final GlideCacheUtils instance = new GlideCacheUtils();

    public static GlideCacheUtils getInstance() {
        return instance;
    }

    public long getAppCacheSizeLong(Context context) {
        long size = 0;
        // Adds up the internal and external caches.
        for (File dir : cacheDirs(context)) size += sizeOf(dir);
        return size;
    }

    /**
     * The cache size as text, e.g. "0.0B", "12.5KB", "3.2MB".
     */
    public String getAppCacheSize(Context context) {
        double size = getAppCacheSizeLong(context);
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value drops below 1024 or the unit reaches GB. Example:
        // 3,355,443 bytes gives 3276.8 KB and then 3.2 MB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }

    /**
     * Clears Glide's memory cache (main thread) and deletes the cache folders' contents.
     */
    public void clearImageAllCache(Context context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
        for (File dir : cacheDirs(context)) deleteContents(dir);
    }

    private File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        // The external cache is null when shared storage is unavailable; only the internal cache
        // is used then.
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error, which counts as empty.
        File[] children = file.listFiles();
        if (children != null) for (File f : children) size += sizeOf(f);
        return size;
    }

    private void deleteContents(File dir) {
        // Deletes everything below dir but keeps dir itself; failed deletes are ignored.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            deleteContents(f);
            f.delete();
        }
    }
}
