// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that asks the
// system for permissions and hands the combined answer back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    private static final int BASE_CODE = 42;
    private final Map<Integer, Callback> pending = new HashMap<>();
    private int nextCode = BASE_CODE;

    interface Callback {
        void onResult(boolean allGranted);
    }

    void request(String[] permissions, Callback callback) {
        // Each request gets its own code, cycling through 42 to 255; the RxPermissions fragment
        // always uses the single code 42.
        int code = nextCode++;
        if (nextCode > 0xff) {
            nextCode = BASE_CODE;
        }
        pending.put(code, callback);
        requestPermissions(permissions, code);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Callback callback = pending.remove(requestCode);
        if (callback == null) {
            return;
        }
        boolean all = grantResults.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        callback.onResult(all);
    }
}
