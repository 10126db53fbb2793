// Stand-in for Play Services ads' AdapterCreator: plain, empty.
package d.c.b.d.h.a;

public class qa {
    public qa() {
    }
}
