/*
 * Robolectric test that follows a new user from launch through the Home screen. It checks the 13
 * lesson cards and their lock and XP-to-unlock texts, and that clicking the locked Lesson 2 leaves
 * the app on Home. It then takes Lesson 1 through the Advert screen to the Day Codes menu, into
 * its leaderboard and back to Home. After each click it reads FragmentSwitcher.currentScreen to
 * see which screen is showing.
 */
package com.cyvalin.mentalcalendar.ui.home;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppTestBase;
import app.main.FragmentSwitcher;
import app.quiz.ui.ChallengeTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home's 13 level cards and what they open. */
public class HomeTest extends AppTestBase {
    /**
     * Matched through texts(LOCK); a new user must show it 12 times, one for each of the 13
     * lessons except Day Codes.
     */
    private static final String LOCK = "\uF023";

    @Test
    public void newUserSeesThirteenCardsWithOnlyDayCodesOpen() {
        start();
        open("Home");
        String[] names = ChallengeTable.challengeNames;
        assertEquals(13, names.length);
        for (int i = 0; i < names.length; i++) assertTrue(names[i], shows("Lesson " + (i + 1) + ": " + names[i]));
        assertTrue(shows("Not started"));
        // The two XP texts checked next are the lowest and highest unlock targets the test expects
        // on a fresh account.
        assertEquals(12, texts(LOCK).size());
        assertTrue(shows("0 of 50 XP to unlock"));
        assertTrue(shows("0 of 7500 XP to unlock"));

        // A locked card must not navigate, so the screen name stays "Home" after the click.
        click("Lesson 2: Multiples of 7");
        assertEquals("Home", FragmentSwitcher.currentScreen);

        click("Lesson 1: Day Codes");
        // Opening an unlocked lesson goes to the Advert screen first, not straight to the lesson
        // menu.
        assertEquals("Advert", FragmentSwitcher.currentScreen);
        // Advances the paused main looper by six seconds so that tasks posted with delays up to
        // then run before Continue is clicked.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        click("Continue");
        assertEquals("Day Codes", FragmentSwitcher.currentScreen);
        for (String row : new String[] {"Show codes", "Practice examples", "Start challenge", "View Leaderboard", "Home"}) {
            assertTrue(row, shows(row));
        }

        click("View Leaderboard");
        assertEquals("Leaderboard", FragmentSwitcher.currentScreen);
        assertTrue(shows("Day Codes Leaderboard"));
        // A new user has no recorded score, so the leaderboard must not show a personal score row.
        assertFalse(shows("Your score"));
        click("Back");
        assertEquals("Day Codes", FragmentSwitcher.currentScreen);
        click("Home");
        assertEquals("Home", FragmentSwitcher.currentScreen);
    }
}
