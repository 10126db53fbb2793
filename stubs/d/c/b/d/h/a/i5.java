// Stand-in for Play Services ads' native-ad listener wrapper: plain, never calls the listener.
package d.c.b.d.h.a;

public class i5 {
    public i5(d.c.b.d.a.u.k.a listener) {
    }
}
