// Stand-in for AndroidX AppCompatActivity: plain, no members of its own.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
