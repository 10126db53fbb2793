// Stand-in for AndroidX NavAction: plain value, destination id, options and default arguments.
package c.t;

import android.os.Bundle;

public class c_2 {
    public int a;
    public o b;
    public Bundle c;

    public c_2(int destinationId, o options) {
        a = destinationId;
        b = options;
    }
}
