/*
 * Handles the end of a sign-in task: on success it copies a.auth.getCurrentUser() into a.user; on
 * failure it records the exception to Crashlytics, or a generic error through AnalyticsManager
 * when there is none, and shows a long toast.
 */
package app.main;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import d.c.b.e.a;

import app.analytics.AnalyticsManager;

/**
 * The a.onSignInComplete callback runs after both outcomes, so whatever it does happens whether
 * sign-in succeeded or failed.
 */
public class SignInCompleteListener implements OnCompleteListener {
    /**
     * Only its application context is used, for the failure toast.
     */
    public final Activity activity;

    public SignInCompleteListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            a.user = a.auth.getCurrentUser();
        } else {
            if (task.getException() != null) {
                Exception e = task.getException();
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                AnalyticsManager.recordError("Generic authentication failure");
            }
            Toast.makeText(activity.getApplicationContext(), "There was an error signing in. You may have lost internet connection or provided the wrong user credentials. If this problem persists, please contact the developers", Toast.LENGTH_LONG).show();
        }
        // Read once into a local so the null check and the call use the same callback.
        Runnable onSignInComplete = a.onSignInComplete;
        if (onSignInComplete != null) {
            onSignInComplete.run();
        }
    }
}
