/*
 * Drives a new user through the Day Codes challenge: from Home, past the timed Advert screen, into
 * the Challenge, then on to the leaderboard, the finish screen and back Home. Every test first
 * calls startDayCodes, which calls start and leaves the Challenge screen open for the helpers to
 * act on. The answer helper and the shared lastRight field choose weekday buttons from the code on
 * screen. tapX ends a round early, and stars counts star glyphs by colour. The tests check
 * scoring, the end of the round after 60 idled seconds, XP and high-score keeping, unlocking the
 * next lesson, and the rating dialog.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.AppTestBase;
import app.main.FragmentSwitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A Day Codes challenge from Home to the leaderboard and the finish screen, as a new user plays it. */
public class ChallengeFlowTest extends AppTestBase {
    /** Day code k is the weekday with index k, Sunday 0. */
    private static final String[] DAYS = new DateFormatSymbols(Locale.US).getWeekdays();
    /**
     * Glyph strings matched against view text: STAR for the score stars, CLOSE for the X button,
     * which wrong-answer buttons also show.
     */
    private static final String STAR = "\uf005", CLOSE = "\uf00d";
    /**
     * Weekday name of the most recent right answer, set only by answer(true); answer(false) never
     * picks it. It starts empty, before any right answer.
     */
    private String lastRight = "";

    /**
     * Idles six seconds, which is past the advert countdown that AdvertTest shows to end between
     * 4.9 and 5.1 seconds, then taps Continue and checks which screen follows.
     */
    private void passAdvert(String then) {
        assertEquals("Advert", FragmentSwitcher.currentScreen);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        click("Continue");
        assertEquals(then, FragmentSwitcher.currentScreen);
    }

    /**
     * Ends on the Challenge screen with score 0, which the other helpers need; every test calls
     * this first.
     */
    private void startDayCodes() {
        start();
        open("Home");
        click("Lesson 1: Day Codes");
        passAdvert("Day Codes");
        click("Start challenge");
        assertEquals("Challenge", FragmentSwitcher.currentScreen);
        assertTrue(shows("Current Score: 0"));
    }

    /**
     * Taps the right weekday for the code shown, or another one still labelled. The looper is not
     * idled: Robolectric would play each answer's one-second animation by moving the clock on.
     */
    private void answer(boolean right) {
        String code = null;
        // The code is the last text that is a single digit 0 to 6. If none is shown, code stays
        // null and Integer.parseInt throws NumberFormatException.
        for (TextView t : texts("")) if (t.getText().toString().matches("[0-6]")) code = t.getText().toString();
        // getWeekdays() has an empty entry at index 0 and Sunday at 1, so code k maps to index k +
        // 1; for example, code 3 gives DAYS[4], Wednesday.
        String rightDay = DAYS[Integer.parseInt(code) + 1];
        String pick = rightDay;
        // For a wrong answer, the last shown weekday that is neither the right day nor lastRight
        // wins. If no such day is shown, pick stays the right day.
        for (int d = 1; !right && d <= 7; d++) {
            if (!DAYS[d].equals(rightDay) && !DAYS[d].equals(lastRight) && shows(DAYS[d])) pick = DAYS[d];
        }
        // Clicks every Button among the views that texts returns for the pick; views that are not
        // buttons with that text are skipped.
        for (TextView t : texts(pick)) if (t instanceof Button) t.performClick();
        if (right) lastRight = rightDay;
    }

    /**
     * The X sits in the challenge's constraint layout; a wrong answer's button shows the same glyph.
     * It is tapped twice, as a hurried player does; the second tap must not finish again.
     */
    private void tapX() {
        // Only the CLOSE view whose parent is a ConstraintLayout is tapped, which skips
        // wrong-answer buttons carrying the same glyph.
        for (TextView t : texts(CLOSE)) {
            if (t.getParent() instanceof ConstraintLayout) {
                t.performClick();
                t.performClick();
            }
        }
        // Idling afterwards lets the finish run and the screen switch to the Leaderboard before
        // the caller checks it.
        idle();
    }

    private int stars(int color) {
        int n = 0;
        // Adds text length rather than 1, so one view holding three star glyphs counts as 3.
        for (TextView t : texts(STAR)) if (t.getCurrentTextColor() == color) n += t.getText().length();
        return n;
    }

    @Test
    public void pointsCountUntilTimeIsUpThenLeaderboardAndFinishScreen() {
        startDayCodes();
        // A wrong answer at 0 leaves the score at 0, while the later wrong answer at 2 drops it to
        // 1: 0, 0, 1, 2, 1.
        answer(false);
        assertTrue(shows("Current Score: 0"));
        answer(true);
        answer(true);
        assertTrue(shows("Current Score: 2"));
        answer(false);
        assertTrue(shows("Current Score: 1"));

        // Fifty-nine seconds leave the round running; one more second ends it and opens the
        // leaderboard, so the limit is 60 idled seconds.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals("Challenge", FragmentSwitcher.currentScreen);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Leaderboard", FragmentSwitcher.currentScreen);
        assertTrue(shows("Day Codes Leaderboard"));
        assertTrue(shows("Your score: 1"));

        click("Continue");
        passAdvert("Challenge Finished");
        assertTrue(shows("Your score: 1"));
        // At score 1, five grey stars show. The XP line counts the single point toward the 50
        // needed for Multiples of 7.
        assertEquals(5, stars(0xffbbbbbb));
        assertTrue(shows("1 XP Earned"));
        assertTrue(shows("Next Lesson:"));
        assertTrue(shows("Multiples of 7"));
        assertTrue(shows("1 of 50 XP to unlock"));
    }

    @Test
    public void xEndsEarlyPlayAgainRestartsAndOnlyABetterScoreIsKept() {
        startDayCodes();
        answer(true);
        tapX();
        // The X ends the round at once with the score so far, here 1, without waiting for the
        // timer.
        assertEquals("Leaderboard", FragmentSwitcher.currentScreen);
        assertTrue(shows("Your score: 1"));
        click("Continue");
        passAdvert("Challenge Finished");

        click("Play again");
        assertEquals("Challenge", FragmentSwitcher.currentScreen);
        assertTrue(shows("Current Score: 0"));
        answer(true);
        answer(true);
        tapX();
        assertTrue(shows("Your score: 2"));
        click("Continue");
        passAdvert("Challenge Finished");
        // XP adds up over rounds: 1 from the first round plus 2 from this one gives 3 of 50.
        assertTrue(shows("Congratulations! You beat your previous high score of 1."));
        assertTrue(shows("3 of 50 XP to unlock"));

        click("Play again");
        // Ending at 0 does not beat the stored 2, so there is no congratulation and no XP. Home
        // still shows high score 2 and XP 3.
        tapX();
        assertTrue(shows("Your score: 0"));
        click("Continue");
        passAdvert("Challenge Finished");
        assertFalse(shows("Congratulations"));
        assertTrue(shows("0 XP Earned"));

        click("Home");
        passAdvert("Home");
        assertTrue(shows("Your highscore: 2"));
        assertTrue(shows("3 of 50 XP to unlock"));
    }

    @Test
    public void passingDayCodesOpensTheNextCard() {
        startDayCodes();
        // Fifty right answers earn 50 XP, which matches the first card's 50 XP threshold and
        // unlocks Lesson 2.
        for (int i = 0; i < 50; i++) answer(true);
        assertTrue(shows("Current Score: 50"));
        tapX();
        assertTrue(shows("Your score: 50"));
        click("Continue");
        passAdvert("Challenge Finished");
        assertTrue(shows("50 XP Earned"));
        assertTrue(shows("Next Lesson Unlocked!"));
        // At 50 the finish screen shows four gold stars and one grey one.
        assertEquals(4, stars(0xfff8d300));
        assertEquals(1, stars(0xffbbbbbb));

        click("Home");
        passAdvert("Home");
        assertTrue(shows("Your highscore: 50"));
        // On Home exactly one card reads Not started, and the next unlock threshold is 100 XP.
        assertEquals(1, texts("Not started").size());
        assertEquals(11, texts("\uF023").size());
        assertTrue(shows("50 of 100 XP to unlock"));
        click("Lesson 2: Multiples of 7");
        passAdvert("Multiples of 7");
    }

    /** With no app for store links, Rate still closes the rating dialog for good. */
    @Test
    public void rateWithNoStoreAppClosesTheRatingDialogForGood() {
        SharedPreferences rater = prefs("AppRater");
        // Seeds AppRater with five launches and an early first launch, and 300 XP, before start,
        // so the rating dialog appears once the user returns Home.
        rater.edit().putLong("launchCount", 5).putLong("date_firstlaunch", 1).commit();
        prefs("XP").edit().putInt("XP", 300).commit();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity can handle, so the store link has no app to open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        startDayCodes();
        tapX();
        click("Continue");
        passAdvert("Challenge Finished");
        click("Home");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TextView> rate = new ArrayList<>();
        // The Rate button is searched for in the dialog's own content view, because it is not part
        // of the screen root.
        collect(dialog.findViewById(android.R.id.content), "Rate Mental Calendar", rate);
        click(rate.get(0));
        assertFalse(dialog.isShowing());
        // Even with the store launch failing, Rate stores dontshowagain, so the dialog will not be
        // shown again.
        assertTrue(rater.getBoolean("dontshowagain", false));
    }
}
