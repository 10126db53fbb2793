/*
 * Wraps Firebase Analytics behind a static opt-out flag. initAnalytics fetches the instance and
 * sets collection from the stored preference and developer mode. enableAnalytics switches
 * collection on and records install events. logEvent drops every event while opted out.
 * initAnalytics must run first, because the other methods use firebaseAnalytics. Event names pass
 * through sanitizeEventName, and recordError sends them to Crashlytics whatever the opt-out flag
 * says.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.main.AppSettings;
import app.main.AppUtils;

public class AnalyticsManager {
    /**
     * Starts true, so events logged before initAnalytics are dropped.
     */
    public static boolean optedOut = true;
    public static FirebaseAnalytics firebaseAnalytics;
    public static void initAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Get the user's state about Analytics services
        boolean isAnalyticsInitialised = AppUtils.getPrefBoolean("analytics", "isEnabled", false);

        // Enable only if both conditions hold
        if (!AppSettings.developerMode && isAnalyticsInitialised) {
            optedOut = false;
            firebaseAnalytics.a(true);
        } else {
            optedOut = true;
            firebaseAnalytics.a(false);
        }
    }
    // Turns analytics on and records how the app was installed.
    public static void enableAnalytics() {
        if (AppSettings.developerMode) return;
        // Guarded so that a second call while already enabled logs no repeat install events.
        if (optedOut || !AppUtils.getPrefBoolean("analytics", "isEnabled", false)) {
            AppUtils.setPrefBoolean("analytics", "isEnabled", true);
            optedOut = false;
            firebaseAnalytics.a(true);

            ////////////////////////////////////////////////////////////////////////////////////////
            ///////                      RECORD INITIAL INSTALLATION                        ////////
            ////////////////////////////////////////////////////////////////////////////////////////

            // Record the retention event
            logEvent("Retention", Integer.toString(0));

            // Get the deep link urls if there are any.
            String directLink;
            String disabledDeeplink = AppUtils.getPrefString("DeepLink", "NonDeferred", null);
            String deferredDeeplink = AppUtils.getPrefString("DeepLink", "Deferred", null);

            // If a deferred deeplink was used, give that preference
            if (deferredDeeplink != null) directLink = "DDL_Install_" + deferredDeeplink.replace("mentalcalendar://install=", "");

            // Otherwise check for non-deferred deeplink
            else if (disabledDeeplink != null) directLink = "DL_Install_" + disabledDeeplink.replace("mentalcalendar://install=", "");

            // If we found no deeplink, it is organic
            else directLink = "Organic_Install";

            logEvent(directLink, null);

        }
    }
    /**
     * Non-alphanumeric characters become underscores, then a leading non-letter becomes N, then
     * the result is cut to 40 characters: 9 Lives! becomes 9_Lives_ and then N_Lives_.
     */
    public static String sanitizeEventName(String name) {
        String sanitizedName = name.replaceAll("[^A-Za-z0-9]", "_");
        sanitizedName = sanitizedName.replaceAll("^[^A-Za-z]", "N");
        if (sanitizedName.length() > 40) sanitizedName = sanitizedName.substring(0, 40);
        return sanitizedName;
    }
    public static void logEvent(String event, String parameter) {
        if(optedOut) return;
        String name = "";
        // Event and parameter are joined with an underscore, so Cancelled and Purchase give
        // Cancelled_Purchase.
        if(event != null) name = "" + event;
        if(parameter != null) name += "_" + parameter;
        firebaseAnalytics.b.e(null, sanitizeEventName(name), null, false, true, null);
    }
    public static void recordError(String name) {
        IllegalArgumentException exception = new IllegalArgumentException(sanitizeEventName(name));
        FirebaseCrashlytics.getInstance().recordException(exception);
    }
}
