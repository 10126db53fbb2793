// Stand-in for Play Services ads' AdRequestParcel (unnamed in the code): plain, empty.
package d.c.b.d.h.a;

public class AdRequestParcel {
}
