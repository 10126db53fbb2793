// Stand-in for Play Services ads' AdRequest internals: plain, empty.
package d.c.b.d.h.a;

public class tm2 {
    public tm2(wm2 builder) {
    }
}
