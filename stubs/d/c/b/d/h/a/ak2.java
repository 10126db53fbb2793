// Stand-in for Play Services ads' client factory: plain, empty.
package d.c.b.d.h.a;

public class ak2 {
}
