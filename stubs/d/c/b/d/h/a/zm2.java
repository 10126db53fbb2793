// Stand-in for Play Services ads' initialization listener: plain, never called.
package d.c.b.d.h.a;

import android.content.Context;

public class zm2 {
    public zm2(an2 settings, Context context) {
    }
}
