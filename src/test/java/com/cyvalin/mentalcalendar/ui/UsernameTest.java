/*
 * Checks the Username screen: ticking the opt-in, signing in, choosing a name, keeping it and
 * removing it. Each test starts the app; most seed two players and tick the box before signing in,
 * using tick, type and signInReturning on the shown UsernameFragment. The remembered account is
 * cleared before and after every test. The leaderboard state is read back through Leaderboard's
 * statics and the "name score" lists from names.
 */
package com.cyvalin.mentalcalendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cyvalin.mentalcalendar.models.UserScore;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.AppTestBase;
import app.leaderboard.Leaderboard;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import d.c.b.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Username screen: ticking, signing in, choosing, keeping and removing a leaderboard name. */
public class UsernameTest extends AppTestBase {
    /**
     * SIGN_IN and NAME_FIELD are texts whose presence on screen tells which step the form is at.
     */
    private static final String SIGN_IN = "Sign in with Google";
    private static final String NAME_FIELD = "Username:";

    @Before
    @After
    public void forgetRememberedAccount() {
        // Runs before and after every test, so a value set by one test, such as the remembered
        // account, does not carry into the next.
        d.c.b.d.b.a.e.c.n.b(null).c = null;
    }

    /** Other players already on the leaderboard: Anna (Day Codes 30) and Ben. */
    private void seedPlayers() {
        // Two names are seeded, so takenNames holds 2 entries until the user adds one; only Anna
        // gets a Day Codes score.
        Leaderboard.leaderboardSource.getReference("usernames/uidAnna").setValue("Anna");
        Leaderboard.leaderboardSource.getReference("usernames/uidBen").setValue("Ben");
        UserScore anna = new UserScore();
        anna.Score = 30;
        anna.Username = "Anna";
        Leaderboard.leaderboardSource.getReference("leaderboard/Day Codes/uidAnna").setValue(anna);
    }

    /**
     * Casts the shown screen; this throws ClassCastException if the Username screen is not the one
     * showing.
     */
    private UsernameFragment form() {
        return (UsernameFragment) shown();
    }

    private void tick() {
        // A click toggles the box, so the same helper also unticks an already ticked box.
        form().optInCheckBox.performClick();
        idle();
    }

    private void type(String name) {
        form().usernameInput.setText(name);
        idle();
    }

    /** Clicks the sign-in button and answers the sign-in screen it opens with this result. */
    private void signInReturning(Intent result) {
        click(SIGN_IN);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in request must use request code 9001. The test answers it with RESULT_OK and
        // the given intent, then idles so the result is handled.
        assertEquals(9001, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    private static Intent account(String id) {
        // The account travels in the extra googleSignInAccount, the key the result handling is
        // tested with here.
        return new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(id));
    }

    /** A new user with other players in the database ticks the box, signs in and names themself. */
    private void joinAs(String name) {
        start();
        seedPlayers();
        open("Username");
        tick();
        // Uses the same placeholder account for every join, and Continue saves the typed name.
        signInReturning(account("me@example.com"));
        type(name);
        click("Continue");
    }

    /** The high scores the app keeps on the device from challenges played before. */
    private static SharedPreferences.Editor highScores() {
        // High scores are committed before joinAs calls start.
        return prefs("HighScores").edit();
    }

    private List<String> names(String board) {
        List<String> names = new ArrayList<>();
        // Each entry is "name score", sorted so lists compare equal whatever order the scores come
        // back in.
        for (UserScore score : Leaderboard.scoresFor(board)) names.add(score.Username + " " + score.Score);
        Collections.sort(names);
        return names;
    }

    @Test
    public void tickingAsksToSignInAndTheReturnedSignInShowsTheNameField() {
        start();
        seedPlayers();
        open("Username");
        // The sign-in button appears only after ticking, and the name field and Continue only
        // after signing in.
        assertFalse(shows(SIGN_IN));
        tick();
        assertTrue(shows(SIGN_IN));
        assertTrue(shows("Sign in with your google account"));
        assertFalse(shows(NAME_FIELD));
        assertFalse(shows("Continue"));

        signInReturning(account("me@example.com"));
        assertNotNull(a.user);
        assertTrue(shows(NAME_FIELD));
        assertTrue(shows("your username will be public"));
        assertTrue(shows("Continue"));
        assertFalse(shows(SIGN_IN));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRememberedAccountSignsInWithoutTheSignInScreen() {
        GoogleSignInAccount remembered = new GoogleSignInAccount("remembered@example.com");
        d.c.b.d.b.a.e.c.n.b(null).c = remembered;
        start();
        seedPlayers();
        open("Username");
        tick();
        click(SIGN_IN);
        // With a remembered account, tapping sign-in starts no activity for result, yet a user
        // exists and the name field shows.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(remembered, a.googleAccount);
        assertNotNull(a.user);
        assertTrue(shows(NAME_FIELD));
    }

    @Test
    public void takenAndOverlongNamesAreRefused() {
        start();
        seedPlayers();
        open("Username");
        tick();
        signInReturning(account("me@example.com"));

        type("Anna");
        // The taken-name message appears only after Continue, not while typing.
        assertFalse(shows("already been taken"));
        click("Continue");
        assertTrue(shows("already been taken"));
        assertEquals("Username", FragmentSwitcher.currentScreen);

        // "Seventeen chars!!" is 17 characters, one over the limit of 16. That message shows while
        // typing, and Continue is refused.
        type("Seventeen chars!!");
        assertFalse(shows("already been taken"));
        assertTrue(shows("can't be more than 16 characters"));
        click("Continue");
        assertEquals("Username", FragmentSwitcher.currentScreen);
        assertNull(Leaderboard.username);
        // No name was saved, and takenNames still holds only Anna and Ben.
        assertEquals(2, Leaderboard.takenNames.size());
    }

    @Test
    public void aFreeNameIsSavedAndTheUsersHighScoresSubmitted() {
        highScores().putInt("Day Codes", 12).putInt("Mod 7", 0).commit();
        joinAs("Zed");

        assertEquals("Home", FragmentSwitcher.currentScreen);
        String uid = a.user.getUid();
        assertEquals("Zed", Leaderboard.usernamesByKey.get(uid));
        assertEquals("Zed", Leaderboard.username);
        assertEquals("Zed", AppUtils.getPrefString("Leaderboard", "Username", null));
        assertEquals(List.of("Anna 30", "Zed 12"), names("Day Codes"));
        // The Day Codes score of 12 is submitted under the new name, but the Mod 7 score of 0 is
        // not.
        assertTrue(names("Mod 7").isEmpty());
    }

    @Test
    public void untickingAndContinueRemovesTheNameAndScores() {
        highScores().putInt("Day Codes", 12).commit();
        joinAs("Zed");
        String uid = a.user.getUid();

        open("Username");
        assertTrue(form().optInCheckBox.isChecked());
        assertEquals("Zed", form().usernameInput.getText().toString());
        // The box starts ticked for a user with a name, so tick unticks it.
        tick();
        click("Continue");

        assertEquals("Home", FragmentSwitcher.currentScreen);
        assertNull(Leaderboard.username);
        assertNull(AppUtils.getPrefString("Leaderboard", "Username", null));
        assertFalse(Leaderboard.usernamesByKey.containsKey(uid));
        assertFalse(Leaderboard.takenNames.contains("Zed"));
        // Unticking and Continue removes the name locally, in the stored preference and on the
        // leaderboard, leaving only Anna's score.
        assertEquals(List.of("Anna 30"), names("Day Codes"));
    }

    @Test
    public void anEmptyDatabaseShowsTheOfflineTextAndContinueGoesHome() {
        // Without seeded players the form shows the offline text instead of sign-in, and Continue
        // goes Home without saving a name.
        start();
        open("Username");
        tick();
        assertTrue(shows("No internet connection"));
        assertFalse(shows(SIGN_IN));
        assertFalse(shows(NAME_FIELD));
        click("Continue");
        assertEquals("Home", FragmentSwitcher.currentScreen);
        assertTrue(Leaderboard.takenNames.isEmpty());
        assertNull(Leaderboard.username);
    }

    @Test
    public void aSignedInUserIsStillSignedInAfterARestart() {
        start();
        seedPlayers();
        open("Username");
        tick();
        signInReturning(account("me@example.com"));
        String uid = a.user.getUid();
        restart();
        // After a restart the same user ID is signed in, so ticking shows the name field directly.
        assertEquals(uid, a.user.getUid());
        seedPlayers();
        open("Username");
        tick();
        assertTrue(shows(NAME_FIELD));
        assertFalse(shows(SIGN_IN));
    }

    @Test
    public void aFailedSignInShowsTheErrorAndKeepsAskingToSignIn() {
        start();
        seedPlayers();
        open("Username");
        tick();
        // A failed status in the result is reported in a toast with its code, and the sign-in
        // button stays.
        signInReturning(new Intent().putExtra("googleSignInStatus", new Status(12501, "cancelled")));
        assertNull(a.user);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error code: 12501"));
        assertTrue(shows(SIGN_IN));
        assertFalse(shows(NAME_FIELD));

        // A result with no data at all fails the same way, with the generic status.
        click(SIGN_IN);
        // A cancelled result with no data fails the same way and reports code 8.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        idle();
        assertNull(a.user);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error code: 8"));
    }

    @Test
    public void ownNameIsKeptNamesAreTrimmedAndAnEmptyNameIsRefused() {
        joinAs("Zed");
        String uid = a.user.getUid();

        open("Username");
        // Continue with the user's own name unchanged is accepted and goes Home.
        click("Continue");
        assertEquals("Home", FragmentSwitcher.currentScreen);
        assertEquals("Zed", Leaderboard.username);

        open("Username");
        // Surrounding spaces are trimmed, and the old name is freed from takenNames.
        type("  Zoe  ");
        click("Continue");
        assertEquals("Zoe", Leaderboard.usernamesByKey.get(uid));
        assertFalse(Leaderboard.takenNames.contains("Zed"));

        open("Username");
        // An empty name is refused with the same taken message, and the screen stays on Username.
        type("");
        click("Continue");
        assertTrue(shows("already been taken"));
        assertEquals("Username", FragmentSwitcher.currentScreen);
    }
}
