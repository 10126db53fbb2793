// Stand-in for Play Services' sign-in intent builder: plain; names a sign-in activity that need not exist.
package d.c.b.d.b.a.e.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class h_2 {
    public static d.c.b.d.e.p.a a = new d.c.b.d.e.p.a("GoogleSignIn");

    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClassName(context.getPackageName(), "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        return intent;
    }
}
