// Stand-in for Play Services ads' adapter-init singleton: plain, does nothing.
package d.c.b.d.h.a;

import android.content.Context;

public class ka {
    public static ka a;

    public ka() {
    }

    public void a(Context context, String appId) {
    }
}
