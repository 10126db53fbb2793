// Stand-in for Play Services' remembered-account store: singleton, remembers nothing by itself.
package d.c.b.d.b.a.e.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class n {
    private static n instance;

    public GoogleSignInAccount c;

    public static synchronized n b(Context context) {
        if (instance == null) {
            instance = new n();
        }
        return instance;
    }
}
