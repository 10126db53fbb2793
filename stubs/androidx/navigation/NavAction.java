// Stand-in for AndroidX NavAction: plain value, destination id, options and default arguments.
package androidx.navigation;

import android.os.Bundle;

public class NavAction {
    public int destinationId;
    public NavOptions navOptions;
    public Bundle defaultArguments;

    public NavAction(int destinationId, NavOptions options) {
        this.destinationId = destinationId;
        navOptions = options;
    }
}
