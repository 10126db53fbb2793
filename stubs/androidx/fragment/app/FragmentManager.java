// Stand-in for AndroidX FragmentManager: empty, only passed around as a type.
package androidx.fragment.app;

public class FragmentManager {
}
