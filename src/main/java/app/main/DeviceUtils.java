/*
 * Reads device facts: a value derived from the secure Android ID, whether the Firebase Test Lab
 * flag is set in system settings, and whether the app is built debuggable.
 */
package app.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import d.c.b.e.a;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        String deviceId = android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // Appending an empty string turns a missing ID into the text null before the call; a null
        // result becomes empty.
        deviceId = a.S(deviceId + "");
        return deviceId == null ? "" : deviceId;
    }

    public static boolean isTestLab(Context context) {
        String isTestLab = android.provider.Settings.System.getString(context.getContentResolver(), "firebase.test.lab");

        if (isTestLab == null)
            return false;

        // Trimmed, case-insensitive match; anything else is false.
        return "true".equals(isTestLab.toLowerCase().trim());
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
