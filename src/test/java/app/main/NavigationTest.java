/*
 * Checks navigation end to end: the Intro gate that needs the privacy box, and the stored Intro
 * flag that sends a later launch straight to Home. It also checks that back walks the screen stack
 * but is ignored on Advert and Challenge, and that every registered screen name opens its matching
 * fragment.
 */
package app.main;

import android.widget.CheckBox;

import com.cyvalin.mentalCalendar.R;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

import app.AppTestBase;
import app.quiz.dayofweek.DayOfWeekCodeQuiz;
import app.quiz.ui.support.SupportKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Start, the Intro gate and moving between the screens. */
public class NavigationTest extends AppTestBase {

    @Test
    public void introNeedsThePrivacyBoxThenUsernameLeadsHome() {
        start();
        assertEquals("Intro", FragmentSwitcher.currentScreen);
        assertFalse(shows("Please accept the privacy policy"));

        // Start with the box unticked keeps Intro and shows the reminder.
        click("Start");
        assertEquals("Intro", FragmentSwitcher.currentScreen);
        assertTrue(shows("Please accept the privacy policy"));

        ((CheckBox) activity.findViewById(R.id.privacyChk)).performClick();
        idle();
        assertFalse(shows("Please accept the privacy policy"));
        click("Start");
        assertEquals("Username", FragmentSwitcher.currentScreen);
        // Passing the gate stores Intro/Viewed, the flag that decides the first screen of the next
        // launch.
        assertTrue(AppUtils.getPrefBoolean("Intro", "Viewed", false));

        click("Continue");
        assertEquals("Home", FragmentSwitcher.currentScreen);
        assertEquals("HomeFragment", shown().getClass().getSimpleName());
    }

    @Test
    public void aSecondStartGoesStraightHome() {
        start();
        AppUtils.setPrefBoolean("Intro", "Viewed", true);
        restart();
        assertEquals("Home", FragmentSwitcher.currentScreen);
        assertEquals("HomeFragment", shown().getClass().getSimpleName());
    }

    @Test
    public void privacyLinkOpensThePolicyAndBackFollowsTheStack() {
        start();
        click("Privacy policy");
        assertEquals("Privacy Policy", FragmentSwitcher.currentScreen);
        assertEquals("PrivacyPolicyFragment", shown().getClass().getSimpleName());

        // Back returns through the opened screens in reverse order: from Settings to Privacy
        // Policy, then to Intro.
        open("Settings");
        back();
        assertEquals("Privacy Policy", FragmentSwitcher.currentScreen);
        back();
        assertEquals("Intro", FragmentSwitcher.currentScreen);
        assertEquals("IntroFragment", shown().getClass().getSimpleName());
    }

    @Test
    public void backIsIgnoredOnAdvertAndChallenge() {
        start();
        open("Home");
        // On Advert, back leaves the screen unchanged.
        open("Advert");
        back();
        assertEquals("Advert", FragmentSwitcher.currentScreen);

        open("Day Codes");
        click("Start challenge");
        assertEquals("Challenge", FragmentSwitcher.currentScreen);
        back();
        assertEquals("Challenge", FragmentSwitcher.currentScreen);
    }

    @Test
    public void everyRegisteredScreenOpensItsScreen() {
        start();
        // Some screens read these shared values when they build, so the values are set before any
        // screen opens.
        AppUtils.challengeProvider = new DayOfWeekCodeQuiz();
        AppUtils.challengeName = "Day Codes Challenge";
        SupportKt.walkthroughTitle = "Day Codes Walkthrough";
        SupportKt.walkthroughProvider = new DayOfWeekCodeQuiz();
        // The registered screens are the keys of both animation maps; the TreeSet drops names that
        // appear in both and sorts them.
        Set<String> screens = new TreeSet<>(FragmentSwitcher.rightAnimations.keySet());
        screens.addAll(FragmentSwitcher.leftAnimations.keySet());
        // The finish screen shows a finished challenge's score: ChallengeFlowTest opens it.
        screens.remove("Challenge Finished");
        // The fixed count fails as soon as a screen is registered or removed.
        assertEquals(37, screens.size());
        for (String screen : screens) {
            open(screen);
            assertEquals(screen, FragmentSwitcher.currentScreen);
            // Names must match once spaces, case and the word "fragment" are dropped: "Day Codes
            // Detail" and DayCodesDetailFragment both become "daycodesdetail".
            String shownName = shown().getClass().getSimpleName().toLowerCase().replace("fragment", "");
            assertEquals(screen, screen.toLowerCase().replace(" ", ""), shownName);
            assertTrue(screen, shown().getView() != null);
        }
    }
}
