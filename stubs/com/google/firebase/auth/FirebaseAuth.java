// Stand-in for FirebaseAuth: local only; Google sign-in makes a user whose uid derives from the account, kept in private prefs.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private Context context;

    public static synchronized FirebaseAuth getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        instance.context = context.getApplicationContext();
        String uid = instance.prefs().getString("uid", null);
        instance.currentUser = uid == null ? null : new FirebaseUser(uid);
        return instance;
    }

    public synchronized Task signIn(GoogleSignInAccount account) {
        if (account == null) {
            return d.c.b.d.e.s.a.m(new IllegalArgumentException("No account to sign in with"));
        }
        // The uid is a name-based UUID of the account id without dashes, so one account always
        // maps to the same uid; Firebase assigns uids on its servers.
        String uid = UUID.nameUUIDFromBytes(("google:" + account.id).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        prefs().edit().putString("uid", uid).commit();
        currentUser = new FirebaseUser(uid);
        return d.c.b.d.e.s.a.n(currentUser);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.google.firebase.auth", Context.MODE_PRIVATE);
    }
}
