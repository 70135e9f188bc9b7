// Stand-in for EasyProtector (com.lahm.library): receives the facts an emulator check found.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
