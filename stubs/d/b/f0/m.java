// Stand-in for Facebook's AppEventsLogger: plain, logs nothing.
package d.b.f0;

import android.content.Context;
import android.os.Bundle;

public class m {
    public final Impl a = new Impl();

    public static m b(Context context) {
        return new m();
    }

    public static class Impl {
        public void d(String eventName, Bundle parameters) {
        }
    }
}
