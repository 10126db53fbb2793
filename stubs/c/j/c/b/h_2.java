// Stand-in for AndroidX ResourcesCompat: hands on to Resources.getFont.
package c.j.c.b;

import android.content.Context;
import android.graphics.Typeface;

public class h_2 {
    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
