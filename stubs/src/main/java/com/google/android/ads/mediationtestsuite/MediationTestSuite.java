// Stand-in for the Google Mobile Ads mediation test suite: there are no mediation adapters to
// test here, so launching it only logs.
package com.google.android.ads.mediationtestsuite;

import android.app.Activity;
import android.util.Log;

public class MediationTestSuite {

    public static void launch(Activity activity) {
        Log.i("MediationTestSuite", "launch from " + activity.getClass().getSimpleName() + ": no mediation adapters");
    }
}
