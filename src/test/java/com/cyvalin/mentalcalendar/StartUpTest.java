/*
 * Checks MainActivity's startup: the statics it sets, the day counters in DaysUsed and the
 * AppRater launch data, under a moved Robolectric clock. setClockToADay must run before start so
 * the stored days are not near zero. restart counts as a new launch and recomputes days, while
 * controller.recreate does neither. Further tests cover a saved purchase, which unlocks every
 * lesson and removes the ad and billing objects, and a debuggable build, which acts as a test
 * device.
 */
package com.cyvalin.mentalcalendar;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.AppTestBase;
import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.billing.BillingManager;
import app.leaderboard.Leaderboard;
import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.quiz.ui.ChallengeTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * MainActivity's once-per-process setup. MainActivity is instrumented so that its
 * System.currentTimeMillis() reads Robolectric's clock, which the tests move.
 */
@Config(instrumentedPackages = "com.cyvalin.mentalcalendar.MainActivity")
public class StartUpTest extends AppTestBase {

    /** Robolectric's clock starts at 1970; move it to a normal date (noon) first. */
    private static void setClockToADay() {
        // Moves the clock 20000 days and 12 hours forward. FirstUse is then checked only to lie
        // within one day of 20000.
        ShadowSystemClock.advanceBy(Duration.ofDays(20000).plusHours(12));
    }

    @Test
    public void aNewUserStartsAndStoresTheFirstDayAndTheLaunch() {
        setClockToADay();
        // The stored first launch must fall between two uptime readings taken around start, so it
        // comes from the same moved Robolectric clock.
        long before = SystemClock.uptimeMillis();
        start();
        long after = SystemClock.uptimeMillis();
        assertNotNull(Leaderboard.leaderboardSource);
        assertNotNull(FragmentSwitcher.onNavigated);
        assertEquals("Intro", FragmentSwitcher.currentScreen);
        assertFalse(AppSettings.developerMode);
        assertFalse(AppSettings.debuggable);

        SharedPreferences days = prefs("DaysUsed");
        int firstUse = days.getInt("FirstUse", 0);
        assertTrue(firstUse >= 19999 && firstUse <= 20001);
        assertEquals(firstUse, days.getInt("LastUsed", 0));
        // On the first day, Used is 0 and LastUsed equals FirstUse.
        assertEquals(0, days.getInt("Used", -1));
        assertEquals(1, prefs("AppRater").getLong("launchCount", 0));
        long firstLaunch = prefs("AppRater").getLong("date_firstlaunch", 0);
        assertTrue(firstLaunch >= before && firstLaunch <= after);
    }

    @Test
    public void aLaterDayStoresTheDaysSinceFirstUse() {
        setClockToADay();
        start();
        int firstUse = prefs("DaysUsed").getInt("FirstUse", 0);

        // One day later Used is 1. Six more days bring LastUsed to FirstUse + 7 and Used to 7,
        // counted from the first day and not from the last start.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        restart();
        assertEquals(firstUse, prefs("DaysUsed").getInt("FirstUse", 0));
        assertEquals(firstUse + 1, prefs("DaysUsed").getInt("LastUsed", 0));
        assertEquals(1, prefs("DaysUsed").getInt("Used", -1));

        ShadowSystemClock.advanceBy(Duration.ofDays(6));
        restart();
        assertEquals(firstUse + 7, prefs("DaysUsed").getInt("LastUsed", 0));
        assertEquals(7, prefs("DaysUsed").getInt("Used", -1));
    }

    @Test
    public void theLaunchCounterCountsProcessesAndTheFirstLaunchIsKept() {
        setClockToADay();
        start();
        long firstLaunch = prefs("AppRater").getLong("date_firstlaunch", 0);
        assertTrue(firstLaunch > 0);

        // Recreating the activity within the same process leaves launchCount at 1.
        controller.recreate();
        idle();
        assertEquals(1, prefs("AppRater").getLong("launchCount", 0));

        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // A restart counts a second launch, but an hour is not a new day, so Used stays 0 and the
        // first launch time is kept.
        restart();
        assertEquals(2, prefs("AppRater").getLong("launchCount", 0));
        assertEquals(firstLaunch, prefs("AppRater").getLong("date_firstlaunch", 0));
        assertEquals(0, prefs("DaysUsed").getInt("Used", -1));
    }

    @Test
    public void aSavedPurchaseOpensEveryLessonAndHidesThePurchaseRows() {
        start();
        assertNotNull(AdManager.adLoader);
        // The purchase flag is set after the first start, so only the restart reads it; that is
        // when the ad loader and billing client become null.
        AppUtils.setPrefBoolean("mental_calendar_pro", "Purchased", true);
        restart();
        assertTrue(AppSettings.introShown);
        assertNull(AdManager.adLoader);
        assertNull(BillingManager.billingClient);

        open("Home");
        assertFalse(shows("XP to unlock"));
        // With the purchase, every card shows Not started, and no XP thresholds appear.
        assertEquals(ChallengeTable.challengeNames.length, texts("Not started").size());

        open("Settings");
        assertTrue(shows("Version 1.94"));
        assertFalse(shows("Buy Pro Version"));
        assertFalse(shows("Unlock Pro Version"));

        open("Home");
        click("Lesson 13: Year 1600 to 2400");
        assertEquals("Year 1600 to 2400", FragmentSwitcher.currentScreen);
    }

    @Test
    public void aDebuggableBuildIsATestDeviceWithoutBuyRowAnalyticsOrUnlockedLessons() {
        // The debuggable flag is set on the application before start, so the first startup already
        // reads it.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        start();
        assertTrue(AppSettings.developerMode);
        assertTrue(AppSettings.debuggable);
        AppUtils.setPrefBoolean("Intro", "Viewed", true);
        AppUtils.setPrefBoolean("analytics", "isEnabled", true);
        restart();
        assertEquals("Home", FragmentSwitcher.currentScreen);
        // Even with analytics enabled in preferences, the debuggable build is opted out and
        // lessons stay locked.
        assertTrue(AnalyticsManager.optedOut);
        assertTrue(shows("XP to unlock"));
        assertFalse(AppSettings.introShown);

        open("Settings");
        assertTrue(shows("Test Device"));
        assertFalse(shows("Buy Pro Version"));
        assertTrue(shows("Unlock Pro Version"));
    }
}
