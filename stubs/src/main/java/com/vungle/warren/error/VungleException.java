// Stand-in for VungleException (an SDK error code).
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int MISSING_APP_ID = 3;

    public VungleException(int code) {
        super("Vungle error " + code);
    }
}
