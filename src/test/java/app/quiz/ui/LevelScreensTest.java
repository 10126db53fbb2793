/*
 * Opens every lesson card's menu and codes screen, and plays the Mod 7 practice walkthrough.
 * assertRows checks the four rows shared by the menu and its Detail screen; the two screens differ
 * only in whether a "Show " row is present. question and choice find the walkthrough's number and
 * its answer buttons. The first test needs a paid user so that every card opens. The second plays
 * as a new user and leaves through the advert.
 */
package app.quiz.ui;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppTestBase;
import app.main.AppUtils;
import app.main.FragmentSwitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 13 level menus, their codes screens and practice. */
public class LevelScreensTest extends AppTestBase {
    /**
     * Rows that both a lesson menu and its Detail screen must show.
     */
    private static final String[] ROWS = {"Practice examples", "Start challenge", "View Leaderboard", "Home"};

    private void assertRows(boolean withDetail) {
        for (String row : ROWS) assertTrue(FragmentSwitcher.currentScreen + ": " + row, shows(row));
        // The "Show " row is expected on the menu (true) and absent on the Detail screen (false).
        // The message names the current screen so a failure shows which one it was.
        assertEquals(FragmentSwitcher.currentScreen, withDetail, shows("Show "));
    }

    @Test
    public void everyCardOpensItsMenuAndItsCodesScreen() {
        // A paid user has every card open; the flag is set as a purchase would leave it.
        start();
        // Both preferences are written before restart, so the restarted activity starts up with
        // them already set.
        AppUtils.setPrefBoolean("Intro", "Viewed", true);
        AppUtils.setPrefBoolean("mental_calendar_pro", "Purchased", true);
        restart();
        String[] names = ChallengeTable.challengeNames;
        // Card labels number lessons from 1, so names[i] is "Lesson i+1"; its menu screen and its
        // Detail screen are named after it.
        for (int i = 0; i < names.length; i++) {
            click("Lesson " + (i + 1) + ": " + names[i]);
            assertEquals(names[i], FragmentSwitcher.currentScreen);
            assertTrue(names[i], shows(names[i]));
            assertRows(true);
            click("Show ");
            assertEquals(names[i] + " Detail", FragmentSwitcher.currentScreen);
            assertTrue(names[i], shows(names[i]));
            assertRows(false);
            click("Home");
            assertEquals("Home", FragmentSwitcher.currentScreen);
        }
    }

    /**
     * The question is the first view that is not a Button and whose whole text is digits. If none
     * is found, this throws an AssertionError.
     */
    private TextView question() {
        for (TextView t : texts("")) {
            if (!(t instanceof Button) && t.getText().toString().matches("\\d+")) return t;
        }
        throw new AssertionError("no question shown");
    }

    private Button choice(String label) {
        for (TextView t : texts(label)) {
            if (t instanceof Button && t.getText().toString().equals(label)) return (Button) t;
        }
        return null;
    }

    @Test
    public void practiceMarksAnswersAndLoadsAnotherUntilExit() {
        start();
        open("Mod 7");
        click("Practice examples");
        assertEquals("Walkthrough", FragmentSwitcher.currentScreen);
        assertTrue(shows("What's the Mod 7 of the following number?"));
        // The seven answer buttons 0 to 6 are present before any answer, and Another is not.
        for (int c = 0; c < 7; c++) assertTrue(choice("" + c) != null);
        assertFalse(shows("Another"));

        int n = Integer.parseInt(question().getText().toString());
        // (n + 1) % 7 always differs from n % 7. For example, n = 20 gives the answer 6, wrong =
        // 0, and the explanation "rounded down … is 14".
        int wrong = (n + 1) % 7;
        choice("" + wrong).performClick();
        idle();
        assertTrue(shows("Your answer: " + wrong));
        assertTrue(shows("Incorrect"));
        assertTrue(shows("The correct answer is: " + n % 7));
        assertTrue(shows(n + " rounded down to the nearest multiple of 7 is " + n / 7 * 7));
        // After answering, the button for the correct remainder is no longer shown.
        assertEquals(null, choice("" + n % 7));

        click("Another");
        assertFalse(shows("Your answer"));
        assertFalse(shows("Another"));
        int next = Integer.parseInt(question().getText().toString());
        // The next question loaded after Another has a different remainder from the last one.
        assertTrue(next % 7 != n % 7);
        choice("" + next % 7).performClick();
        idle();
        assertTrue(shows("Your answer: " + next % 7));
        assertTrue(shows("Correct!"));

        // Exit passes through the advert and returns to the Mod 7 menu rather than Home.
        click("Exit");
        assertEquals("Advert", FragmentSwitcher.currentScreen);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        click("Continue");
        assertEquals("Mod 7", FragmentSwitcher.currentScreen);
        assertRows(true);
    }
}
