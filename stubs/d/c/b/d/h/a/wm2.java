// Stand-in for Play Services ads' AdRequest builder internals: plain, holds the test device ids.
package d.c.b.d.h.a;

import java.util.HashSet;
import java.util.Set;

public class wm2 {
    public final Set<String> d = new HashSet<>();

    public wm2() {
    }
}
