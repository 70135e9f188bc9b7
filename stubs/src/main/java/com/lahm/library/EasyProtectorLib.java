// Stand-in for EasyProtector (com.lahm.library): emulator detection from the android.os.Build
// fields (generic/emulator fingerprints, models, makers, boards and hardware names of the usual
// emulators) and the absence of a light sensor.
package com.lahm.library;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.Locale;

public class EasyProtectorLib {

    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        StringBuilder found = new StringBuilder();
        int suspects = 0;
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String manufacturer = lower(Build.MANUFACTURER);
        String brand = lower(Build.BRAND);
        String device = lower(Build.DEVICE);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        String board = lower(Build.BOARD);
        // EasyProtector itself also reads system properties such as the baseband version and
        // counts more facts before deciding; this stub checks only Build fields and the light
        // sensor.
        if (fingerprint.startsWith("generic") || fingerprint.contains("vbox") || fingerprint.contains("emulator")) {
            suspects++;
            found.append("fingerprint=").append(Build.FINGERPRINT).append(';');
        }
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")) {
            suspects++;
            found.append("model=").append(Build.MODEL).append(';');
        }
        if (manufacturer.contains("genymotion") || manufacturer.contains("nox") || manufacturer.contains("bluestacks")) {
            suspects++;
            found.append("manufacturer=").append(Build.MANUFACTURER).append(';');
        }
        if (brand.startsWith("generic") && device.startsWith("generic")) {
            suspects++;
            found.append("brand/device=generic;");
        }
        if (product.contains("sdk") || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator")) {
            suspects++;
            found.append("product=").append(Build.PRODUCT).append(';');
        }
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86") || hardware.contains("ttvm")) {
            suspects++;
            found.append("hardware=").append(Build.HARDWARE).append(';');
        }
        if (board.contains("nox") || (board.equals("unknown") && hardware.contains("vbox"))) {
            suspects++;
            found.append("board=").append(Build.BOARD).append(';');
        }
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        boolean noLight = sm == null || sm.getDefaultSensor(Sensor.TYPE_LIGHT) == null;
        if (noLight) {
            found.append("no light sensor;");
        }
        // One strong Build fact, or a weak one together with a missing light sensor, is enough.
        boolean emulator = suspects >= 2 || (suspects == 1 && noLight);
        if (callback != null) {
            callback.findEmulator((emulator ? "emulator: " : "device: ") + found);
        }
        return emulator;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
