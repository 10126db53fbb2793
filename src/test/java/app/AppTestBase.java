package app;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;
import com.cyvalin.mentalcalendar.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.billing.BillingManager;
import app.leaderboard.Leaderboard;
import app.main.AppFlags;
import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.quiz.ui.ChallengeView;

/**
 * Starts the app as a fresh process would: the app keeps its state in statics, which outlive a
 * Robolectric test, so they are put back to their start values first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetProcess() {
        MainActivity.appInitialized = false;
        AppFlags.enabled = false;
        FragmentSwitcher.currentScreen = "Intro";
        FragmentSwitcher.lastScreen = "";
        FragmentSwitcher.backStack = new ArrayList<>();
        AnalyticsManager.optedOut = true;
        AppSettings.introShown = false;
        AppSettings.developerMode = null;
        AppSettings.debuggable = null;
        AppSettings.homeTitle = "Home";
        AdManager.adLoader = null;
        AdManager.isLoading = false;
        BillingManager.billingClient = null;
        Leaderboard.username = null;
        Leaderboard.takenNames.clear();
        Leaderboard.usernamesByKey.clear();
        Leaderboard.scoresByBoard.clear();
        AppUtils.random = null;
        d.c.b.e.a.googleAccount = null;
        d.c.b.e.a.user = null;
        d.c.b.e.a.auth = null;
        d.c.b.e.a.onSignInComplete = null;
        d.c.b.e.a.screenAfterAdvert = null;
        d.c.b.e.a.screenAfterBuy = null;
        if (ChallengeView.timer != null) {
            ChallengeView.timer.cancel();
            ChallengeView.timer = null;
        }
        if (Leaderboard.leaderboardSource != null) {
            Leaderboard.leaderboardSource.getReference("leaderboard").setValue(null);
            Leaderboard.leaderboardSource.getReference("usernames").setValue(null);
        }
    }

    /** Starts MainActivity and lets its first screen settle. */
    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Ends this process's activity and starts the app again as a new process would. */
    protected MainActivity restart() {
        controller.pause().stop().destroy();
        resetProcess();
        return start();
    }

    /** The screen's fragment that the navigation host shows now. */
    protected Fragment shown() {
        Fragment host = activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> children = host.getChildFragmentManager().getFragments();
        return children.get(children.size() - 1);
    }

    /** Pref files are read under their full name, which also checks the prefix the app sets. */
    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.cyvalin.mentalCalendar." + name, 0);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected androidx.navigation.NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Opens a registered screen by name, as the app's own buttons do. */
    protected void open(String screen) {
        FragmentSwitcher.navigateWithDefaultAnimation(screen, nav());
        idle();
    }

    protected View screenRoot() {
        return activity.findViewById(R.id.nav_host_fragment);
    }

    /** Every visible TextView under the host whose text contains the given text. */
    protected List<TextView> texts(String text) {
        List<TextView> found = new ArrayList<>();
        collect(screenRoot(), text, found);
        return found;
    }

    protected static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    protected boolean shows(String text) {
        return !texts(text).isEmpty();
    }

    protected TextView text(String text) {
        List<TextView> found = texts(text);
        if (found.isEmpty()) throw new AssertionError("No visible text \"" + text + "\" on " + FragmentSwitcher.currentScreen);
        return found.get(0);
    }

    /** Clicks the text, or the nearest parent that listens for clicks, as a finger would. */
    protected void click(String text) {
        click(text(text));
    }

    protected static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }
}
