/*
 * A stream-copy helper.
 */
package com.garlafen.hegs.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies in to out and closes both; false on an I/O error.
     */
    public static boolean writeFileFromIS(InputStream in, OutputStream out) {
        // try-with-resources closes both streams even on failure, the output first.
        try (InputStream is = in; OutputStream os = out) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) os.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // The error is printed and reported as false; it is not rethrown.
            return false;
        }
    }
}
