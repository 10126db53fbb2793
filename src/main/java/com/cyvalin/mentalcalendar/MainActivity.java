/*
 * Hosts the app's single activity. On the first onCreate in a process it sets static settings and
 * theme colors, starts the ads SDK, analytics, sign-in, day-of-use tracking, remote config,
 * billing and ads, registers navigation animations, opens the leaderboard database and handles
 * deep links; after that it inflates the main layout. The static flags appInitialized and
 * AppFlags.enabled limit that setup to one run per process, so a re-created activity only sets its
 * layout. onActivityResult turns the sign-in result for request 9001 into a Task, then either
 * passes the account to d.c.b.e.a.signIn or reports the failure. onBackPressed asks
 * FragmentSwitcher whether to ignore back, step back, or show the home screen.
 */
package com.cyvalin.mentalcalendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.cyvalin.mentalCalendar.R;

import d.b.i0.x;
import d.b.i0.z;
import d.c.b.d.h.a.an2;
import d.c.b.d.h.a.bn2;
import d.c.b.d.h.a.d0;
import d.c.b.d.h.a.ka;
import d.c.b.d.h.a.lk2;
import d.c.b.d.h.a.qa;
import d.c.b.d.h.a.s;
import d.c.b.d.h.a.sl2;
import d.c.b.d.h.a.zm2;
import com.google.android.gms.tasks.Task;
import d.c.d.b0.g_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import app.leaderboard.Leaderboard;
import app.leaderboard.LeaderboardCacheLoader;
import app.leaderboard.LeaderboardSyncer;
import app.quiz.ui.ChallengeStore;
import app.main.AppFlags;
import app.main.AppSettings;
import app.main.AppUtils;
import app.main.DeviceUtils;
import app.main.FragmentSwitcher;
import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.billing.BillingManager;
import app.ui.widgets.ThemeColors;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.chrono.ISOChronology;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives each activity instance within the process; onCreate sets it to true
     * before running its setup, so that setup runs at most once per process.
     */
    public static boolean appInitialized;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9001 is handled here; other results go only to the superclass.
        if (requestCode == 9001) {
            d.c.b.d.e.p.a signInHelperField = d.c.b.d.b.a.e.c.h_2.a;
            d.c.b.d.b.a.e.b_2 signInResult;
            // With no intent data, or with no account extra, the result has no account and uses
            // the intent's own status or falls back to Status.h; with an account present it always
            // uses Status.f.
            if (data == null) {
                signInResult = new d.c.b.d.b.a.e.b_2(null, Status.h);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    signInResult = new d.c.b.d.b.a.e.b_2(null, status == null ? Status.h : status);
                } else {
                    signInResult = new d.c.b.d.b.a.e.b_2(account, Status.f);
                }
            }
            GoogleSignInAccount signInAccount = signInResult.g;
            // The task completes with the account only when T0() holds and the account is
            // non-null. Otherwise getResult() rethrows the status as the checked exception caught below.
            Task signInTask = signInResult.f.T0() && signInAccount != null
                    ? d.c.b.d.e.s.a.n(signInAccount)
                    : d.c.b.d.e.s.a.m(d.c.b.d.c.a.z(signInResult.f));
            // getResult(Class) is the Task API form that rethrows a failure of that exception
            // type, so a failed task lands in the catch below and nothing is assigned to
            // googleAccount.
            try {
                // The account is stored in d.c.b.e.a.googleAccount before it is passed on.
                d.c.b.e.a.signIn(d.c.b.e.a.googleAccount = (GoogleSignInAccount) signInTask.getResult(d.c.b.d.e.m.b_2.class), this);
            } catch (d.c.b.d.e.m.b_2 apiException) {
                // The failure is sent to Crashlytics and also shown in a long toast whose text
                // ends with apiException.f.l and the exception message, so the user can quote the
                // code.
                FirebaseCrashlytics.getInstance().recordException(apiException);
                Toast.makeText(getApplicationContext(),
                        new StringBuilder("There was an error signing in. You may have lost internet connection. If the problem persists please contact the developers. Error code: ")
                                .append(apiException.f.l).append(" ").append(apiException.getMessage()).toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass restores no saved
        // fragment or view state, which matches onSaveInstanceState clearing the bundle below.
        super.onCreate(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The flag is set before any setup work, so an exception thrown later in this block still
        // leaves the block skipped on later onCreate calls in the same process.
        if (!appInitialized) {
            appInitialized = true;

            // The title string is used further down as the preference prefix and is checked for
            // null twice before that use.
            AppSettings.appName = "Mental Calendar";
            AppSettings.title = "com.cyvalin.mentalCalendar";
            AppSettings.introBody = "\uf017";
            AppSettings.introFont = getResources().getFont(R.font.faregular400);
            AppSettings.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            AppSettings.introText = getResources().getString(R.string.introText);
            AppSettings.appLabel = getResources().getString(R.string.buyPaidText);
            AppSettings.currentScreen = "mental_calendar_pro";
            AppSettings.homeTitle = "Username";

            // Colors are ARGB ints; accentColor has alpha 0xEE (238 of 255), so it is slightly
            // translucent, while the other three are opaque.
            ThemeColors.accentColor = 0xEE0090FF;
            ThemeColors.accentColorAlt = 0xFFCCCCCC;
            ThemeColors.mutedColorAlt = 0xFFEEEEEE;
            ThemeColors.mutedColor = 0xFF222222;

            // Initialize the Google Mobile Ads SDK once
            an2 adsSettings = an2.c();
            // Holding the lock on adsSettings.c makes the test of e and f and the setting of e one
            // step. Because e is set before the try, a RemoteException below still leaves e true,
            // so this start is never attempted again.
            synchronized (adsSettings.c) {
                if (!adsSettings.e && !adsSettings.f) {
                    adsSettings.e = true;
                    try {
                        // ka.a is created lazily, only if it is still null, and a(this, null) is
                        // then called on it.
                        if (ka.a == null) {
                            ka.a = new ka();
                        }
                        ka.a.a(this, null);
                        adsSettings.b(this);
                        adsSettings.d_5.a4(new qa());
                        adsSettings.d_5.F0();
                        sl2 settingManager = adsSettings.d_5;
                        zm2 initListener = new zm2(adsSettings, this);
                        settingManager.x7(null, new d.c.b.d.f.b_2<>(initListener));
                        // d0.a(this) runs before d0.M2 is read. When the lk2.a.g lookup of that
                        // flag is false and adsSettings.a() does not end in "0", the message is
                        // logged and adsSettings.i is replaced with a bn2.
                        d0.a(this);
                        s<Boolean> initFlag = d0.M2;
                        if (!lk2.a.g.a(initFlag).booleanValue() && !adsSettings.a().endsWith("0")) {
                            d.c.b.d.e.s.a.o3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsSettings.i = new bn2(adsSettings);
                        }
                    } catch (RemoteException ex) {
                        // The RemoteException is logged and swallowed, so onCreate goes on to the
                        // rest of the setup without ads initialization.
                        d.c.b.d.e.s.a.W2("MobileAdsSettingManager initialization failed", ex);
                    }
                }
            }

            Context context = getApplicationContext();
            // A second static guard, independent of appInitialized; all of the device, analytics,
            // day tracking, remote config, rating and billing setup sits behind it.
            if (!AppFlags.enabled) {
                AppFlags.enabled = true;
                if (AppSettings.title == null) {
                    throw new IllegalArgumentException("AppSettings.PackageName was not set");
                }
                AppSettings.appContext = context;
                DeviceUtils.getDeviceId(context);
                String deviceId = DeviceUtils.getDeviceId(context);

                // Developer devices are listed by id, otherwise fall back to the debuggable check
                boolean developerMode = false;
                // An empty testDeviceIds leaves only the debuggable check. A debuggable build on
                // an unlisted device gives developerMode and debuggable both true, while a release
                // build on a listed device gives developerMode true and debuggable false.
                for (String developerDeviceId : AppSettings.testDeviceIds) {
                    if (deviceId.equals(developerDeviceId)) {
                        developerMode = true;
                        break;
                    }
                }
                if (!developerMode) {
                    developerMode = DeviceUtils.isDebuggable(context);
                }
                AppSettings.developerMode = developerMode;
                AppSettings.debuggable = DeviceUtils.isDebuggable(context);

                String packageName = AppSettings.title;
                if (packageName == null) {
                    throw new IllegalArgumentException("packageName cannot be null");
                }
                // These AppUtils fields are assigned before the first AppUtils preference call,
                // getPrefInt, below.
                AppUtils.prefsPrefix = packageName;
                AppUtils.appContext = context;
                AnalyticsManager.initAnalytics(context);

                d.c.b.e.a.initAuth(this);

                // Number of whole days for the current time
                long now = System.currentTimeMillis();
                Chronology chronology = DateTimeUtils.getChronology(ISOChronology.getInstance());
                if (now == Long.MIN_VALUE || now == Long.MAX_VALUE) {
                    chronology = chronology.withUTC();
                }
                // This is instant 0 with its time of day replaced by now's time of day in the
                // chronology's zone. Only a now of exactly Long.MIN_VALUE or Long.MAX_VALUE
                // switches that zone to UTC.
                long referenceInstant = chronology.millisOfDay().set(0L, chronology.millisOfDay().get(now));
                long nowAgain = System.currentTimeMillis();
                Chronology secondChronology = DateTimeUtils.getChronology(ISOChronology.getInstance());
                if (nowAgain == Long.MIN_VALUE || nowAgain == Long.MAX_VALUE) {
                    secondChronology.withUTC();
                }
                // Counts whole days from referenceInstant to nowAgain. Both share a time of day,
                // so the result is the number of calendar days since the epoch date. If now is 100
                // days and 5 hours after 1970-01-01 00:00 local time, referenceInstant is 05:00 on
                // that date and currentDay is 100.
                int currentDay = Days.days(DurationFieldType.days().getField(chronology).getDifference(nowAgain, referenceInstant)).getDays();
                int firstUse = AppUtils.getPrefInt("DaysUsed", "FirstUse", 0);

                //Set first day used
                if (firstUse == 0) {
                    firstUse = currentDay;
                    AppUtils.setPrefInt("DaysUsed", "FirstUse", currentDay);
                }

                //Check if app was opened today
                int lastUsed = AppUtils.getPrefInt("DaysUsed", "LastUsed", 0);

                // LastUsed defaults to 0, so the very first launch also counts as a new day. Later
                // launches on the same day skip the events and the Used update.
                if (lastUsed != currentDay) {
                    AppUtils.setPrefInt("DaysUsed", "LastUsed", currentDay);

                    AnalyticsManager.logEvent("Unique", "Day_Used_V1.94");

                    // With firstUse 100 and currentDay 103, daysUsed is 3 and Retention is logged
                    // as "3". On the first day daysUsed is 0, so no Retention event is sent, but
                    // Used is still stored as 0.
                    int daysUsed = currentDay - firstUse;
                    if (daysUsed > 0) {
                        AnalyticsManager.logEvent("Retention", Integer.toString(daysUsed));
                    }

                    AppUtils.setPrefInt("DaysUsed", "Used", daysUsed);
                }

                // The settings object is built with 3600 and wrapped with the instance in e_2,
                // which is scheduled through d.c.b.d.e.s.a.c on firebaseRemoteConfig.c. The XML
                // defaults are set before a() is called.
                g_2 firebaseRemoteConfig = g_2.c();

                d.c.d.b0.l.b_2 firebaseRemoteConfigSettings = new d.c.d.b0.l.b_2();
                firebaseRemoteConfigSettings.a(3600);
                d.c.d.b0.l configSettings = new d.c.d.b0.l(firebaseRemoteConfigSettings, null);
                firebaseRemoteConfig.e(R.xml.remote_config_defaults);
                d.c.b.d.e.s.a.c(firebaseRemoteConfig.c, new d.c.d.b0.e_2(firebaseRemoteConfig, configSettings));
                firebaseRemoteConfig.a();

                // Because this sits behind both static guards, launchCount grows once per process
                // start, not once per activity creation.
                AppUtils.setPrefLong("AppRater", "launchCount", AppUtils.getPrefLong("AppRater", "launchCount", 0) + 1);
                // The first launch time is written only while the stored value is still 0, so
                // later launches keep the original timestamp.
                if (Long.valueOf(AppUtils.getPrefLong("AppRater", "date_firstlaunch", 0)) == 0) {
                    AppUtils.setPrefLong("AppRater", "date_firstlaunch", System.currentTimeMillis());
                }

                // introShown takes the Purchased flag stored under the "mental_calendar_pro"
                // group. When it is true, both billing connection and ad loading are skipped.
                AppSettings.introShown = AppUtils.getPrefBoolean(AppSettings.currentScreen, "Purchased", false);
                if (!AppSettings.introShown) {
                    if (AppSettings.currentScreen != null) {
                        d.a.a.a.j_2 purchasesUpdatedListener = BillingManager.purchaseUpdateListener;
                        // The client is created with purchaseUpdateListener before connectBilling
                        // is called, so purchase updates already have a receiver when the
                        // connection starts.
                        BillingManager.billingClient = new d.a.a.a.d_2(null, this, purchasesUpdatedListener);
                        BillingManager.connectBilling();
                    }

                    // Ads are loaded only for non-premium users, and only when adUnitId is set.
                    if (AppSettings.adUnitId != null) {
                        AdManager.loadAd(context);
                    }
                }
            }

            //<editor-fold desc="FragmentSwitcher Settings">
            ChallengeStore.appContext = this.getApplicationContext();

            // This runs outside the AppFlags guard, so the XML defaults are applied again even
            // when that guard was already passed.
            g_2 firebaseRemoteConfig = g_2.c();
            firebaseRemoteConfig.e(R.xml.remote_config_defaults);

            // Each screen name is paired with navigation ids; the third argument is true only for
            // the _left ids and for Intro, and the fourth is true only for navigate_home_noAnim. A
            // screen can have several entries, as Home has three.
            FragmentSwitcher.registerAnimation("Intro", R.id.navigate_intro, true, false);
            FragmentSwitcher.registerAnimation("Home", R.id.navigate_home, false, false);
            FragmentSwitcher.registerAnimation("Home", R.id.navigate_home_left, true, false);
            FragmentSwitcher.registerAnimation("Home", R.id.navigate_home_noAnim, false, true);
            FragmentSwitcher.registerAnimation("Advert", R.id.navigate_advert, false, false);
            FragmentSwitcher.registerAnimation("Advert", R.id.navigate_advert_left, true, false);
            FragmentSwitcher.registerAnimation("Privacy Policy", R.id.navigate_privacyPolicy, false, false);
            FragmentSwitcher.registerAnimation("Privacy Policy", R.id.navigate_privacyPolicy_left, true, false);
            FragmentSwitcher.registerAnimation("Buy Paid Version", R.id.navigate_buyPaidVersion, false, false);
            FragmentSwitcher.registerAnimation("Buy Paid Version", R.id.navigate_buyPaidVersion_left, true, false);
            FragmentSwitcher.registerAnimation("Unlock Paid Version", R.id.navigate_unlockPaidVersion, false, false);
            FragmentSwitcher.registerAnimation("Unlock Paid Version", R.id.navigate_unlockPaidVersion_left, true, false);

            // onBackPressed ignores back while the current screen is in advertScreens; only
            // "Challenge" is added here.
            FragmentSwitcher.advertScreens.add("Challenge");

            FragmentSwitcher.registerAnimation("Walkthrough", R.id.navigate_walkthrough, false, false);
            FragmentSwitcher.registerAnimation("Walkthrough", R.id.navigate_walkthrough_left, true, false);
            FragmentSwitcher.registerAnimation("Challenge", R.id.navigate_challenge, false, false);
            FragmentSwitcher.registerAnimation("Challenge", R.id.navigate_challenge_left, true, false);

            FragmentSwitcher.registerAnimation("Day Codes", R.id.navigate_dayCodes, false, false);
            FragmentSwitcher.registerAnimation("Day Codes", R.id.navigate_dayCodes_left, true, false);
            FragmentSwitcher.registerAnimation("Day Codes Detail", R.id.navigate_dayCodesDetail, false, false);
            FragmentSwitcher.registerAnimation("Day Codes Detail", R.id.navigate_dayCodesDetail_left, true, false);

            FragmentSwitcher.registerAnimation("Month Codes", R.id.navigate_monthCodes, false, false);
            FragmentSwitcher.registerAnimation("Month Codes", R.id.navigate_monthCodes_left, true, false);
            FragmentSwitcher.registerAnimation("Month Codes Detail", R.id.navigate_monthCodesDetail, false, false);
            FragmentSwitcher.registerAnimation("Month Codes Detail", R.id.navigate_monthCodesDetail_left, true, false);

            FragmentSwitcher.registerAnimation("Mod 7", R.id.navigate_mod7, false, false);
            FragmentSwitcher.registerAnimation("Mod 7", R.id.navigate_mod7_left, true, false);
            FragmentSwitcher.registerAnimation("Mod 7 Detail", R.id.navigate_mod7Detail, false, false);
            FragmentSwitcher.registerAnimation("Mod 7 Detail", R.id.navigate_mod7Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Multiples of 7", R.id.navigate_multiplesOf7, false, false);
            FragmentSwitcher.registerAnimation("Multiples of 7", R.id.navigate_multiplesOf7_left, true, false);
            FragmentSwitcher.registerAnimation("Multiples of 7 Detail", R.id.navigate_multiplesOf7Detail, false, false);
            FragmentSwitcher.registerAnimation("Multiples of 7 Detail", R.id.navigate_multiplesOf7Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Year 2000", R.id.navigate_year2000, false, false);
            FragmentSwitcher.registerAnimation("Year 2000", R.id.navigate_year2000_left, true, false);
            FragmentSwitcher.registerAnimation("Year 2000 Detail", R.id.navigate_year2000Detail, false, false);
            FragmentSwitcher.registerAnimation("Year 2000 Detail", R.id.navigate_year2000Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Leap Year Codes", R.id.navigate_leapYearCodes, false, false);
            FragmentSwitcher.registerAnimation("Leap Year Codes", R.id.navigate_leapYearCodes_left, true, false);
            FragmentSwitcher.registerAnimation("Leap Year Codes Detail", R.id.navigate_leapYearCodesDetail, false, false);
            FragmentSwitcher.registerAnimation("Leap Year Codes Detail", R.id.navigate_leapYearCodesDetail_left, true, false);

            FragmentSwitcher.registerAnimation("General Year Codes", R.id.navigate_generalYearCodes, false, false);
            FragmentSwitcher.registerAnimation("General Year Codes", R.id.navigate_generalYearCodes_left, true, false);
            FragmentSwitcher.registerAnimation("General Year Codes Detail", R.id.navigate_generalYearCodesDetail, false, false);
            FragmentSwitcher.registerAnimation("General Year Codes Detail", R.id.navigate_generalYearCodesDetail_left, true, false);

            FragmentSwitcher.registerAnimation("Year 2000 to 2028", R.id.navigate_year2000To2028, false, false);
            FragmentSwitcher.registerAnimation("Year 2000 to 2028", R.id.navigate_year2000To2028_left, true, false);
            FragmentSwitcher.registerAnimation("Year 2000 to 2028 Detail", R.id.navigate_year2000To2028Detail, false, false);
            FragmentSwitcher.registerAnimation("Year 2000 to 2028 Detail", R.id.navigate_year2000To2028Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Leap Years to 2099", R.id.navigate_leapYearsTo2099, false, false);
            FragmentSwitcher.registerAnimation("Leap Years to 2099", R.id.navigate_leapYearsTo2099_left, true, false);
            FragmentSwitcher.registerAnimation("Leap Years to 2099 Detail", R.id.navigate_leapYearsTo2099Detail, false, false);
            FragmentSwitcher.registerAnimation("Leap Years to 2099 Detail", R.id.navigate_leapYearsTo2099Detail_left, true, false);

            FragmentSwitcher.registerAnimation("General Years to 2099", R.id.navigate_generalYearsTo2099, false, false);
            FragmentSwitcher.registerAnimation("General Years to 2099", R.id.navigate_generalYearsTo2099_left, true, false);
            FragmentSwitcher.registerAnimation("General Years to 2099 Detail", R.id.navigate_generalYearsTo2099Detail, false, false);
            FragmentSwitcher.registerAnimation("General Years to 2099 Detail", R.id.navigate_generalYearsTo2099Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Year 2000 to 2099", R.id.navigate_year2000to2099, false, false);
            FragmentSwitcher.registerAnimation("Year 2000 to 2099", R.id.navigate_year2000to2099_left, true, false);
            FragmentSwitcher.registerAnimation("Year 2000 to 2099 Detail", R.id.navigate_year2000to2099Detail, false, false);
            FragmentSwitcher.registerAnimation("Year 2000 to 2099 Detail", R.id.navigate_year2000to2099Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Century Codes", R.id.navigate_centuryCodes, false, false);
            FragmentSwitcher.registerAnimation("Century Codes", R.id.navigate_centuryCodes_left, true, false);
            FragmentSwitcher.registerAnimation("Century Codes Detail", R.id.navigate_centuryCodesDetail, false, false);
            FragmentSwitcher.registerAnimation("Century Codes Detail", R.id.navigate_centuryCodesDetail_left, true, false);

            FragmentSwitcher.registerAnimation("Year 1600 to 2400", R.id.navigate_year1600To2400, false, false);
            FragmentSwitcher.registerAnimation("Year 1600 to 2400", R.id.navigate_year1600To2400_left, true, false);
            FragmentSwitcher.registerAnimation("Year 1600 to 2400 Detail", R.id.navigate_year1600To2400Detail, false, false);
            FragmentSwitcher.registerAnimation("Year 1600 to 2400 Detail", R.id.navigate_year1600To2400Detail_left, true, false);

            FragmentSwitcher.registerAnimation("Challenge Finished", R.id.navigate_challengeFinished, false, false);
            FragmentSwitcher.registerAnimation("Challenge Finished", R.id.navigate_challengeFinished_left, true, false);
            FragmentSwitcher.registerAnimation("Settings", R.id.navigate_settings, false, false);
            FragmentSwitcher.registerAnimation("Settings", R.id.navigate_settings_left, true, false);
            FragmentSwitcher.registerAnimation("Leaderboard", R.id.navigate_leaderboard, false, false);
            FragmentSwitcher.registerAnimation("Leaderboard", R.id.navigate_leaderboard_left, true, false);
            FragmentSwitcher.registerAnimation("Username", R.id.navigate_username, false, false);
            FragmentSwitcher.registerAnimation("Username", R.id.navigate_username_left, true, false);

            FragmentSwitcher.onNavigated = new Runnable() {
                @Override
                public void run() {
                    // Runs after each navigation. Billing is reconnected only on Home, only while
                    // the Purchased flag is false, and only while a restore is flagged as in
                    // progress.
                    if (FragmentSwitcher.currentScreen.equals("Home") && !AppSettings.introShown && BillingManager.restoreInProgress) {
                        BillingManager.connectBilling();
                    }
                }
            };
            //</editor-fold>

            //<editor-fold desc="Leaderboard Settings">
            String previousUsername = Leaderboard.username;
            // Reloaded from preferences on each first-time setup; it is null if no username was
            // saved.
            Leaderboard.username = AppUtils.getPrefString("Leaderboard", "Username", null);
            // The database is resolved and configured only while leaderboardSource is still null,
            // so persistence is enabled once per instance.
            if (Leaderboard.leaderboardSource == null) {
                // Resolve the database URL from the Firebase app options
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.checkNotDeleted();
                String databaseUrl = firebaseApp.options.databaseUrl;
                if (databaseUrl == null) {
                    firebaseApp.checkNotDeleted();
                    if (firebaseApp.options.projectId == null) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder urlBuilder = new StringBuilder().append("https://");
                    firebaseApp.checkNotDeleted();
                    databaseUrl = urlBuilder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
                }
                FirebaseDatabase database;
                synchronized (FirebaseDatabase.class) {
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    d.c.b.d.c.a.i(firebaseApp, "Provided FirebaseApp must not be null.");
                    firebaseApp.checkNotDeleted();
                    FirebaseDatabaseComponent databaseComponent = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
                    d.c.b.d.c.a.i(databaseComponent, "Firebase Database component is not present.");
                    ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                    if (!parsedUrl.path.isEmpty()) {
                        throw new DatabaseException("Specified Database URL '" + databaseUrl
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + parsedUrl.path.toString());
                    }
                    database = databaseComponent.get(parsedUrl.repoInfo);
                }
                // Stored before persistence is set. The persistence step throws if the instance
                // was already used or its config is frozen, so it has to come before the
                // getReference calls below.
                Leaderboard.leaderboardSource = database;

                // Enable disk persistence before the database is used
                synchronized (database) {
                    if (database.repo != null) {
                        throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
                    }
                    DatabaseConfig databaseConfig = database.config;
                    synchronized (databaseConfig) {
                        if (databaseConfig.frozen) {
                            throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                        }
                        databaseConfig.persistenceEnabled = true;
                    }
                }
            }
            // Both listeners attach only after persistence is enabled: the leaderboard node feeds
            // LeaderboardSyncer and the usernames node feeds LeaderboardCacheLoader.
            Leaderboard.leaderboardSource.getReference("leaderboard").addValueEventListener(new LeaderboardSyncer());
            Leaderboard.leaderboardSource.getReference("usernames").addValueEventListener(new LeaderboardCacheLoader());
            //</editor-fold>

            //<editor-fold desc="Deferred Deep Linking">
            Uri uri = this.getIntent().getData();
            // A launch URI is saved as a string under DeepLink/NonDeferred, replacing any earlier
            // value; a launch without data leaves the stored value unchanged.
            if (uri != null) {
                AppUtils.setPrefString("DeepLink", "NonDeferred", uri.toString());
            }

            // If the app was just installed, perform deferred deep link
            if (AppUtils.getPrefInt("DaysUsed", "Used", 0) <= 1) {
                // The completion handler has no body, so the result of the lookup is not acted on
                // here.
                d.b.g0.b_2.a listener = new d.b.g0.b_2.a() {};
                int appLinkConstant = d.b.g0.b_2.a;
                z.c(this, "context");
                z.c(listener, "completionHandler");
                String applicationId = x.l(this);
                z.c(applicationId, "applicationId");
                Context appContext = getApplicationContext();
                // The application context, the application id from x.l and the handler are passed
                // to d.b.g0.a, which is run through the executor from d.b.k.b().
                d.b.k.b().execute(new d.b.g0.a(appContext, applicationId, listener));
            }
            //</editor-fold>
        }

        // Runs on every onCreate, including a re-creation that skipped the one-time setup.
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the superclass saved, so a re-created activity
        // starts with an empty bundle.
        outState.clear();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the current screen is one of advertScreens.
        if (AppUtils.listContains(FragmentSwitcher.advertScreens, FragmentSwitcher.currentScreen)) {
            return;
        }

        // If FragmentSwitcher handled the back step with the nav host's controller, nothing else
        // happens.
        if (FragmentSwitcher.navigateBack(Navigation.findNavController(this, R.id.nav_host_fragment))) {
            return;
        }

        // Otherwise the home screen is shown instead of finishing this activity, so the activity
        // stays in its task.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }
}
