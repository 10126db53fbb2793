// Stand-in for AndroidX ViewModelStore: plain map from key to view model.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
