// Stand-in for Play Services ads' MobileAdsSettingManager: plain, a singleton whose setting manager does nothing.
package d.c.b.d.h.a;

import android.content.Context;

public class an2 {
    private static an2 instance;

    public final Object c = new Object();
    public boolean e;
    public boolean f;
    public sl2 d_5;
    public bn2 i;

    public static synchronized an2 c() {
        if (instance == null) {
            instance = new an2();
        }
        return instance;
    }

    public void b(Context context) {
        if (d_5 == null) {
            d_5 = new sl2();
        }
    }

    public String a() {
        return "0";
    }
}
