/*
 * Walks the consent path. While the privacy box is unticked, visiting the policy, a refused Start
 * and the Advert and Intro screens all leave analytics opted out, with nothing stored. Ticking the
 * box and pressing Start reaches Username. After a restart the app opens on Home, with analytics
 * enabled in preferences and no longer opted out.
 */
package app.analytics;

import android.widget.CheckBox;

import com.cyvalin.mentalCalendar.R;

import org.junit.Test;

import app.AppTestBase;
import app.main.AppUtils;
import app.main.FragmentSwitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Analytics stays off until the user has accepted the privacy policy. */
public class AnalyticsConsentTest extends AppTestBase {

    @Test
    public void nothingIsLoggedBeforeConsentAndTheNextLaunchAfterConsentTurnsItOn() {
        start();
        assertTrue(AnalyticsManager.optedOut);
        click("Privacy policy");
        back();
        click("Start");
        open("Advert");
        open("Intro");
        assertTrue(AnalyticsManager.optedOut);
        assertFalse(AppUtils.getPrefBoolean("analytics", "isEnabled", false));

        ((CheckBox) activity.findViewById(R.id.privacyChk)).performClick();
        idle();
        click("Start");
        assertEquals("Username", FragmentSwitcher.currentScreen);

        restart();
        assertEquals("Home", FragmentSwitcher.currentScreen);
        assertFalse(AnalyticsManager.optedOut);
        assertTrue(AppUtils.getPrefBoolean("analytics", "isEnabled", false));
    }
}
