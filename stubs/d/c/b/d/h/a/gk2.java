// Stand-in for Play Services ads' AdLoader-builder call: plain, returns a builder that does nothing.
package d.c.b.d.h.a;

import android.content.Context;

public class gk2 {
    public gk2(ak2 factory, Context context, String adUnitId, qa adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new zk2();
    }
}
