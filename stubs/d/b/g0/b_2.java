// Stand-in for Facebook's AppLinkData: plain, a constant and the completion-handler type.
package d.b.g0;

public class b_2 {
    public static int a;

    public interface a {
    }
}
