/*
 * Drives the leaderboard through the app. The tests write names under usernames/<uid> and scores
 * under leaderboard/<level>/<uid> in Leaderboard.leaderboardSource, sign in through a.signIn, then
 * open a level's board and read the rendered table. They cover ordering, trophies and row marking,
 * when the add-me and sign-in prompts show, the score a finished challenge submits, and which
 * submitScore calls count.
 */
package app.leaderboard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvalin.mentalcalendar.models.UserScore;
import com.cyvalin.mentalcalendar.ui.leaderboard.LeaderboardFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.AppTestBase;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.quiz.ui.ChallengeTimer;
import app.quiz.ui.ChallengeView;
import d.c.b.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The leaderboard screen of a level and the scores the app submits to it. */
public class LeaderboardTest extends AppTestBase {
    /**
     * Text that the first three rows show in place of a rank number.
     */
    private static final String TROPHY = "\uf559";

    /** Signs in as the app does with a returned account and gives back the user's id. */
    private String signIn() {
        // a.user is read straight after the call, so sign-in must have completed before signIn
        // returns.
        a.signIn(new GoogleSignInAccount("me@example.com"), activity);
        return a.user.getUid();
    }

    private static void player(String uid, String name) {
        // For the signed-in uid, Leaderboard.username follows this node, as the submit test
        // checks.
        Leaderboard.leaderboardSource.getReference("usernames/" + uid).setValue(name);
    }

    /**
     * Writes one board entry with its name and points at that uid's path, so a second write for
     * the same uid and level replaces the first.
     */
    private static void score(String level, String uid, String name, int points) {
        UserScore score = new UserScore();
        score.Score = points;
        score.Username = name;
        Leaderboard.leaderboardSource.getReference("leaderboard/" + level + "/" + uid).setValue(score);
    }

    private void openBoard(String level) {
        open(level);
        click("View Leaderboard");
        assertEquals("Leaderboard", FragmentSwitcher.currentScreen);
    }

    private LeaderboardFragment board() {
        return (LeaderboardFragment) shown();
    }

    /** The table's rows as shown, each as its cells joined by spaces. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Row 0 is the header "Rank Name Highscore", so score rows start at index 1.
        ViewGroup table = board().scoresTable.container;
        for (int i = 0; i < table.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                line.append(j == 0 ? "" : " ").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    private TextView cell(int row, int column) {
        ViewGroup table = board().scoresTable.container;
        return (TextView) ((ViewGroup) table.getChildAt(row)).getChildAt(column);
    }

    @Test
    public void aBoardRanksScoresHighestFirstWithTrophiesAndMarksTheUsersRow() {
        start();
        String uid = signIn();
        player(uid, "Zed");
        score("Day Codes", "uidAnna", "Anna", 30);
        score("Day Codes", "uidBen", "Ben", 50);
        score("Day Codes", "uidCat", "Cat", 10);
        score("Day Codes", "uidDan", "Dan", 40);
        score("Day Codes", uid, "Zed", 20);

        openBoard("Day Codes");
        assertTrue(shows("Day Codes Leaderboard"));
        // The scores were written out of order, and the board sorts them 50, 40, 30, 20, 10. The
        // first three rows carry the trophy instead of a rank, and the rest are numbered 4 and 5.
        assertEquals(List.of("Rank Name Highscore", TROPHY + " Ben 50", TROPHY + " Dan 40", TROPHY + " Anna 30",
                "4 Zed 20", "5 Cat 10"), rows());
        // Each of the three trophy cells has its own text colour, checked by exact RGB value.
        assertEquals(Color.rgb(255, 215, 0), cell(1, 0).getCurrentTextColor());
        assertEquals(Color.rgb(187, 187, 187), cell(2, 0).getCurrentTextColor());
        assertEquals(Color.rgb(205, 127, 50), cell(3, 0).getCurrentTextColor());
        for (int row = 1; row <= 5; row++) {
            TextView name = cell(row, 1);
            // A name counts as marked only when it is both bold and underlined.
            boolean marked = name.getTypeface() != null && (name.getTypeface().getStyle() & Typeface.BOLD) != 0
                    && (name.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0;
            // Row 4, Zed's, is the only row belonging to the signed-in user, so only it may be
            // marked.
            assertEquals(name.getText().toString(), row == 4, marked);
        }

        openBoard("Mod 7");
        assertTrue(shows("No scores yet"));
        assertFalse(shows("Highscore"));
    }

    @Test
    public void addMeShowsUntilTheUserHasANameAndIsSignedIn() {
        start();
        player("uidAnna", "Anna");
        openBoard("Day Codes");
        // With no name and no sign-in, the board offers to add the user, and that offer leads to
        // the Username screen.
        assertTrue(shows("Add me to the Leaderboard"));
        click("Add me to the Leaderboard");
        assertEquals("Username", FragmentSwitcher.currentScreen);

        // A name kept from before, but not signed in on this device.
        AppUtils.setPrefString("Leaderboard", "Username", "Zed");
        // The restart clears the statics, so only the stored name survives; the board then asks
        // for a new sign-in instead of offering to add the user.
        restart();
        openBoard("Day Codes");
        assertFalse(shows("Add me to the Leaderboard"));
        assertTrue(shows("You need to sign in again"));

        signIn();
        openBoard("Day Codes");
        assertFalse(shows("Add me to the Leaderboard"));
        assertFalse(shows("You need to sign in again"));
    }

    @Test
    public void aFinishedChallengeSubmitsItsBetterScoreAndTheBoardShowsIt() {
        start();
        String uid = signIn();
        player(uid, "Zed");
        score("Day Codes", "uidAnna", "Anna", 30);
        score("Day Codes", uid, "Zed", 2);

        open("Day Codes");
        click("Start challenge");
        // The running timer holds its ChallengeView, which exposes the choice buttons and the
        // index of the correct one.
        ChallengeView challenge = ((ChallengeTimer) ChallengeView.timer).owner;
        for (int i = 0; i < 3; i++) {
            challenge.choiceButtons[challenge.correctIndex].performClick();
            idle();
        }
        // Advancing the main looper by 61 seconds lets the challenge's timed end run, which
        // submits the score and opens the board.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        assertEquals("Leaderboard", FragmentSwitcher.currentScreen);
        assertTrue(shows("Your score: 3"));
        // The new 3 replaced Zed's earlier 2 rather than adding a row, so the board still holds
        // two entries.
        assertEquals(List.of("Rank Name Highscore", TROPHY + " Anna 30", TROPHY + " Zed 3"), rows());
        assertEquals(2, Leaderboard.scoresFor("Day Codes").size());
    }

    @Test
    public void scoresNeedANameAndASignInAndOnlyBetterOnesCount() {
        start();
        player("uidAnna", "Anna");
        // Neither submit counts: the first has no sign-in, and the second has a sign-in but no
        // name for this uid.
        Leaderboard.submitScore("Mod 7", 5);
        String uid = signIn();
        Leaderboard.submitScore("Mod 7", 5);
        assertTrue(Leaderboard.scoresFor("Mod 7").isEmpty());

        player(uid, "Zed");
        assertEquals("Zed", Leaderboard.username);
        // A repeated 5 and a lower 4 leave the single entry at 5; only the higher 6 replaces it.
        Leaderboard.submitScore("Mod 7", 5);
        Leaderboard.submitScore("Mod 7", 5);
        Leaderboard.submitScore("Mod 7", 4);
        assertEquals(1, Leaderboard.scoresFor("Mod 7").size());
        assertEquals(5, Leaderboard.scoresFor("Mod 7").get(0).Score);
        Leaderboard.submitScore("Mod 7", 6);
        assertEquals(1, Leaderboard.scoresFor("Mod 7").size());
        assertEquals(6, Leaderboard.scoresFor("Mod 7").get(0).Score);

        // A full board of 100 takes a newcomer only above its lowest score (40).
        for (int i = 0; i < 100; i++) score("Month Codes", "u" + i, "P" + i, 40 + i);
        // The entries hold 40 to 139. A 40 only ties the lowest and is turned away, while 41 beats
        // it and the board grows to 101.
        Leaderboard.submitScore("Month Codes", 40);
        assertEquals(100, Leaderboard.scoresFor("Month Codes").size());
        Leaderboard.submitScore("Month Codes", 41);
        assertEquals(101, Leaderboard.scoresFor("Month Codes").size());
    }
}
