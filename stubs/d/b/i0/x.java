// Stand-in for Facebook's Utility: plain, a fixed application id.
package d.b.i0;

import android.content.Context;

public class x {
    public static String l(Context context) {
        return "0000000000000000";
    }
}
