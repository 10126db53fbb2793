// Stand-in for Play Services ads' AdListener: plain, never called.
package d.c.b.d.a;

public class c_2 {
    public void r(int errorCode) {
    }
}
