// Stand-in for EasyProtector (com.lahm.library): detects a second running copy of the app (app
// cloners) by holding an abstract local socket named after the app: if the name is already taken,
// another copy holds it.
package com.lahm.library;

import android.net.LocalServerSocket;

import java.io.IOException;

public class VirtualApkCheckUtil {
    private static final VirtualApkCheckUtil INSTANCE = new VirtualApkCheckUtil();
    private volatile LocalServerSocket socket;

    public static VirtualApkCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    public synchronized boolean checkByCreateLocalServerSocket(String uniqueMsg, VirtualCheckCallback callback) {
        if (socket != null) {
            return false;
        }
        try {
            socket = new LocalServerSocket(uniqueMsg);
            return false;
        } catch (IOException e) {
            String msg = String.valueOf(e.getMessage()).toLowerCase();
            // Only an address-in-use message counts as a second copy here; the library treats any
            // IOException from creating the socket as one and calls findSuspect.
            if (msg.contains("in use") || msg.contains("eaddrinuse")) {
                if (callback != null) {
                    callback.findSuspect();
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            // No local sockets here (e.g. a host-side test run): nothing to compare with.
            return false;
        }
    }
}
