// Stand-in for AndroidX FragmentActivity: plain, hands out one fragment-manager token.
package c.m.b;

import androidx.activity.ComponentActivity;

public class f_2 extends ComponentActivity {
    public final s fragmentManager = new s();

    public s n() {
        return fragmentManager;
    }
}
