// Stand-in for Play Services ads' InitializationStatus: plain, empty.
package d.c.b.d.h.a;

public class bn2 {
    public bn2(an2 settings) {
    }
}
