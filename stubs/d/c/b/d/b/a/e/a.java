// Stand-in for Play Services' GoogleSignInClient: plain holder; always reports the standard sign-in path (2).
package d.c.b.d.b.a.e;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public Context a_4;
    public GoogleSignInOptions c;

    public a(Activity activity, GoogleSignInOptions options) {
        a_4 = activity;
        c = options;
    }

    public int e() {
        return 2;
    }
}
