package d.c.b.e;

import android.app.Activity;

import androidx.navigation.NavController;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ads.AdManager;
import app.main.AppSettings;
import app.main.FragmentSwitcher;
import app.main.SignInCompleteListener;

/**
 * The app's static helpers: sign-in state, hashing and navigation through the advert screen.
 */
public class a {
    public static GoogleSignInAccount f;
    public static d.c.d.p.p g;
    public static FirebaseAuth h;
    public static Runnable i;
    public static String d_5;
    public static String e;

    public static String S(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(Activity act) {
        h = FirebaseAuth.getInstance(act);
        g = h.f;
    }

    public static void I(GoogleSignInAccount acct, Activity act) {
        if (h == null) {
            h = FirebaseAuth.getInstance(act);
        }
        h.signIn(acct).addOnCompleteListener(new SignInCompleteListener(act));
    }

    public static void f(String screen, NavController nav) {
        if (!AppSettings.introShown && AdManager.adLoader != null) {
            d_5 = screen;
            FragmentSwitcher.navigateWithDefaultAnimation("Advert", nav);
        } else {
            FragmentSwitcher.navigateWithDefaultAnimation(screen, nav);
        }
    }
}
