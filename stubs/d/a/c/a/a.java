// Stand-in for Play Billing's bundle utility: plain, a Bundle holding one string.
package d.a.c.a;

import android.os.Bundle;

public class a {
    public static Bundle x(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
