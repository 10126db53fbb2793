// Stand-in for Play Services ads' AdListener wrapper: plain, never calls the listener.
package d.c.b.d.h.a;

public class hj2 {
    public hj2(d.c.b.d.a.c_2 listener) {
    }
}
