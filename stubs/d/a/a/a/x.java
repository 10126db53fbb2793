// Stand-in for Play Billing's broadcast manager: plain, holds the context and the purchases receiver.
package d.a.a.a;

import android.content.Context;

public class x {
    public final Context a;
    public final w b;

    public x(Context context, w receiver) {
        a = context;
        b = receiver;
        receiver.c = this;
    }
}
