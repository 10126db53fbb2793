// Stand-in for Play Services ads' flag type: plain, holds a fixed value.
package d.c.b.d.h.a;

public class s<T> {
    public final T a;

    public s(T value) {
        a = value;
    }
}
