// Stand-in for Facebook's Validate: plain, a null check.
package d.b.i0;

public class z {
    public static void c(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
