// Stand-in for Crashlytics.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    /**
     * This only writes to Logcat, unlike Crashlytics, which records a non-fatal report.
     */
    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal", throwable);
    }
}
