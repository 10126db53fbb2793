// Stand-in for Play Services ads' flag registry: plain, the one flag used defaults to true.
package d.c.b.d.h.a;

import android.content.Context;

public class d0 {
    public static s<Boolean> M2 = new s<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
