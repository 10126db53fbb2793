// Stand-in for Play Services' GoogleSignInOptions: plain holder; the defaults have no scopes and no server client id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the sign-in settings as given; V0 ignores its list and always returns an empty map, while
 * Play Services keys each extension by its type.
 */
public class GoogleSignInOptions {
    public static Scope g = new Scope("openid");
    public static Scope h = new Scope("email");
    public static Scope i = new Scope("https://www.googleapis.com/auth/games_lite");
    public static Scope j = new Scope("https://www.googleapis.com/auth/games");
    public static GoogleSignInOptions k = new GoogleSignInOptions(3, new ArrayList<Scope>(), null, false, false, false,
            null, null, null, null);

    public int l;
    public ArrayList<Scope> n;
    public Account o;
    public boolean p, q, r;
    public String s, t, v;
    public ArrayList<d.c.b.d.b.a.e.c.a> u;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean codeRequested, boolean forceRefresh, String serverClientId, String hostedDomain,
            Map<Integer, d.c.b.d.b.a.e.c.a> extensions, String sessionId) {
        l = version;
        n = scopes;
        o = account;
        p = idTokenRequested;
        q = codeRequested;
        r = forceRefresh;
        s = serverClientId;
        t = hostedDomain;
        u = extensions == null ? new ArrayList<d.c.b.d.b.a.e.c.a>() : new ArrayList<>(extensions.values());
        v = sessionId;
    }

    public static Map<Integer, d.c.b.d.b.a.e.c.a> V0(ArrayList<d.c.b.d.b.a.e.c.a> extensions) {
        return new HashMap<>();
    }
}
