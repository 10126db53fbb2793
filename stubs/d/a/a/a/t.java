// Stand-in for Play Billing's result constants: plain, fixed response codes.
package d.a.a.a;

/**
 * Each constant is a separate object and several share a code, so compare codes, not references.
 */
public class t {
    public static final g_2 b = result(-2);
    public static final g_2 c = result(3);
    public static final g_2 d = result(5);
    public static final g_2 f = result(5);
    public static final g_2 g = result(-2);
    public static final g_2 h = result(-2);
    public static final g_2 i = result(5);
    public static final g_2 j = result(6);
    public static final g_2 k = result(0);
    public static final g_2 l = result(-1);
    public static final g_2 m = result(-3);
    public static final g_2 n = result(-2);
    public static final g_2 o = result(-2);
    public static final g_2 p = result(-2);

    private static g_2 result(int code) {
        g_2 r = new g_2();
        r.a = code;
        return r;
    }
}
