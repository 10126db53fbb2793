// Stand-in for Play Services ads' UnifiedNativeAd: plain, never created (ads never deliver).
package d.c.b.d.a.u;

public class k {
    public interface a {
        void d(k ad);
    }
}
