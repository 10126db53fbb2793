/*
 * Holds app-wide sign-in state in static fields and offers helpers for hashing and for moving to a
 * screen. initAuth sets auth and reads the current user. signIn creates auth if it is missing and
 * hands completion to SignInCompleteListener. navigateThroughAdvert shows Advert first, and keeps
 * the real target in screenAfterAdvert, only while the intro is unshown and an ad loader exists.
 * The tests reset every field before each run.
 */
package d.c.b.e;

import android.app.Activity;

import androidx.navigation.NavController;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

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
    public static GoogleSignInAccount googleAccount;
    public static FirebaseUser user;
    public static FirebaseAuth auth;
    public static Runnable onSignInComplete;
    public static String screenAfterAdvert;
    public static String screenAfterBuy;

    /**
     * Returns the SHA-1 digest of the string's UTF-8 bytes as 40 lowercase hex characters; %02x
     * keeps the leading zero, so byte 0x0a becomes "0a". Every Java platform must provide SHA-1,
     * so the catch only turns the checked exception into an unchecked one.
     */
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

    public static void initAuth(Activity act) {
        auth = FirebaseAuth.getInstance(act);
        user = auth.getCurrentUser();
    }

    public static void signIn(GoogleSignInAccount acct, Activity act) {
        if (auth == null) {
            auth = FirebaseAuth.getInstance(act);
        }
        auth.signIn(acct).addOnCompleteListener(new SignInCompleteListener(act));
    }

    public static void navigateThroughAdvert(String screen, NavController nav) {
        if (!AppSettings.introShown && AdManager.adLoader != null) {
            screenAfterAdvert = screen;
            FragmentSwitcher.navigateWithDefaultAnimation("Advert", nav);
        } else {
            FragmentSwitcher.navigateWithDefaultAnimation(screen, nav);
        }
    }
}
