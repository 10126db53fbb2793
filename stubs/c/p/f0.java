// Stand-in for AndroidX ViewModelStore: plain map from key to view model.
package c.p;

import java.util.HashMap;

public class f0 {
    public final HashMap<String, z> a = new HashMap<>();
}
