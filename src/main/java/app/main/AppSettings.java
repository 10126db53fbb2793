package app.main;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Process-wide static state. appContext must be assigned before use, and developerMode and
 * debuggable stay null until set.
 */
public class AppSettings {
    public static String[] testDeviceIds = new String[] { "170c1ee400e99fe84a6472b8498f93b1df7f0ca4", "4ec6ff21f6296bd1b2c17441e3e67a0d2bcfabe6" };
    public static Context appContext;
    public static String currentScreen;
    public static boolean introShown;
    public static Boolean developerMode;
    public static Boolean debuggable;
    public static String appLabel;
    public static String homeTitle = "Home";
    public static String appName;
    public static String adUnitId;
    public static String title;
    /**
     * Placeholder that stays in place until the app assigns its own intro text.
     */
    public static String introText = "The intro text has not been set, you can set it via the property com.cyvalin.androidutils.AppSettings.IntroText in your MainActivity";
    //Text and font used by AppUtils.addIntroBody
    public static String introBody;
    public static Typeface introFont;
}
