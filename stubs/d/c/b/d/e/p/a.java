// Stand-in for Play Services' Logger: writes to the Android log.
package d.c.b.d.e.p;

import android.util.Log;

public class a {
    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
