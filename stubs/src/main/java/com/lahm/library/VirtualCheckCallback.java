// Stand-in for EasyProtector (com.lahm.library): told when another copy of the app is found.
package com.lahm.library;

public interface VirtualCheckCallback {
    void findSuspect();
}
