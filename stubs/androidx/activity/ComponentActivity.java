// Stand-in for AndroidX ComponentActivity: plain, a bare android.app.Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
