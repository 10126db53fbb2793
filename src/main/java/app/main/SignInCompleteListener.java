package app.main;

import android.app.Activity;
import android.widget.Toast;

import d.c.b.d.l.i_2;
import d.c.b.e.a;

import app.analytics.AnalyticsManager;

/**
 * The a.i callback runs after both outcomes, so whatever it does happens whether sign-in succeeded
 * or failed.
 */
public class SignInCompleteListener implements d.c.b.d.l.d_2 {
    public final Activity activity;

    public SignInCompleteListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 task) {
        if (task.n()) {
            a.g = a.h.f;
        } else {
            // A failed task with no exception still records a generic error, and the user sees the
            // same toast either way.
            if (task.i() != null) {
                Exception e = task.i();
                d.c.d.r.d_2.a().b(e);
            } else {
                AnalyticsManager.recordError("Generic authentication failure");
            }
            Toast.makeText(activity.getApplicationContext(), "There was an error signing in. You may have lost internet connection or provided the wrong user credentials. If this problem persists, please contact the developers", Toast.LENGTH_LONG).show();
        }
        Runnable onSignInComplete = a.i;
        if (onSignInComplete != null) {
            onSignInComplete.run();
        }
    }
}
