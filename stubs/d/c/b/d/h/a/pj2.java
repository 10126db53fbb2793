// Stand-in for Play Services ads' AdRequestParcel factory: plain, returns an empty request.
package d.c.b.d.h.a;

import android.content.Context;

public class pj2 {
    public static AdRequestParcel a(Context context, tm2 request) {
        return new AdRequestParcel();
    }
}
