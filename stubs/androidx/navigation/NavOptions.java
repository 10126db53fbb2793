// Stand-in for AndroidX NavOptions: plain value, popUpTo id (-1 = none) and whether it is popped too.
package androidx.navigation;

public class NavOptions {
    public int popUpTo;
    public boolean popUpToInclusive;

    public NavOptions(int popUpTo, boolean popUpToInclusive) {
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }
}
