// Stand-in for FirebaseCrashlytics: plain, writes recorded exceptions to the Android log.
package d.c.d.r;

import android.util.Log;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    public void b(Throwable t) {
        Log.w("Crashlytics", "Recorded exception", t);
    }
}
