// Stand-in for Play Services' ObjectWrapper: plain, wraps nothing.
package d.c.b.d.f;

public class b_2<T> {
    public b_2(T object) {
    }
}
