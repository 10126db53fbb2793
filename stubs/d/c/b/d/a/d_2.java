// Stand-in for Play Services ads' AdLoader: plain, holds the context and a loader that never delivers.
package d.c.b.d.a;

import android.content.Context;

import d.c.b.d.h.a.IAdLoader;

public class d_2 {
    public final Context a_4;
    public final IAdLoader b;

    public d_2(Context context, IAdLoader loader) {
        a_4 = context;
        b = loader;
    }
}
