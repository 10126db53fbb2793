// Stand-in for FirebaseAnalytics: plain; starts disabled, logs events only while enabled.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * Collection starts off here, whereas Firebase Analytics collects by default unless it is
     * turned off.
     */
    private boolean enabled;
    public final Recorder b = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public class Recorder {
        public void e(String origin, String name, Bundle params, boolean custom, boolean fromApp, Long timestamp) {
            if (!enabled) {
                return;
            }
            Log.i("FirebaseAnalytics", name + (params != null ? " " + params : ""));
        }
    }
}
