// Stand-in for Crashlytics: a reported throwable is logged.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal", throwable);
    }
}
