// Stand-in for FirebaseAuth: local only; Google sign-in makes a user whose uid derives from the account, kept in private prefs.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public d.c.d.p.p f;
    private Context context;

    public static synchronized FirebaseAuth getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        instance.context = context.getApplicationContext();
        String uid = instance.prefs().getString("uid", null);
        instance.f = uid == null ? null : new d.c.d.p.p(uid);
        return instance;
    }

    public synchronized d.c.b.d.l.i_2 signIn(GoogleSignInAccount account) {
        if (account == null) {
            return d.c.b.d.e.s.a.m(new IllegalArgumentException("No account to sign in with"));
        }
        String uid = UUID.nameUUIDFromBytes(("google:" + account.id).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        prefs().edit().putString("uid", uid).commit();
        f = new d.c.d.p.p(uid);
        return d.c.b.d.e.s.a.n(f);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.google.firebase.auth", Context.MODE_PRIVATE);
    }
}
