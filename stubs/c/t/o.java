// Stand-in for AndroidX NavOptions: plain value, popUpTo id (-1 = none) and whether it is popped too.
package c.t;

public class o {
    public int b;
    public boolean c;

    public o(int popUpTo, boolean popUpToInclusive) {
        b = popUpTo;
        c = popUpToInclusive;
    }
}
