// Stand-in for FirebaseCrashlytics: plain, writes recorded exceptions to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable t) {
        Log.w("Crashlytics", "Recorded exception", t);
    }
}
