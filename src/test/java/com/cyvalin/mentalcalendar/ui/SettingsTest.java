/*
 * Checks the Settings screen for an unpaid user on a build that is not debuggable.
 * openSettingsFromHome returns Home and taps the icon before each row, so every row is tried from
 * a fresh Settings screen. The rows lead to the Username, Buy and Unlock screens, and the Home row
 * returns Home.
 */
package com.cyvalin.mentalcalendar.ui;

import org.junit.Test;

import app.AppTestBase;
import app.main.FragmentSwitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Settings screen of an unpaid user on a normal (not debuggable) build. */
public class SettingsTest extends AppTestBase {

    private void openSettingsFromHome() {
        open("Home");
        // The icon's text is tapped, and the helper checks that the switch landed on Settings
        // before the test goes on.
        click("\uf013");
        assertEquals("Settings", FragmentSwitcher.currentScreen);
    }

    @Test
    public void settingsShowsTheVersionAndItsRowsOpenTheirScreens() {
        start();
        openSettingsFromHome();
        assertTrue(shows("Version 1.94"));
        assertFalse(shows("Test Device"));

        click("Leaderboard Settings");
        assertEquals("Username", FragmentSwitcher.currentScreen);

        openSettingsFromHome();
        // Clearing the field first means the later equality with "Home" can only come from the Buy
        // click itself.
        d.c.b.e.a.screenAfterBuy = null;
        click("Buy Pro Version");
        assertEquals("Buy Paid Version", FragmentSwitcher.currentScreen);
        assertEquals("Home", d.c.b.e.a.screenAfterBuy);

        openSettingsFromHome();
        click("Unlock Pro Version");
        assertEquals("Unlock Paid Version", FragmentSwitcher.currentScreen);

        openSettingsFromHome();
        click("Home");
        assertEquals("Home", FragmentSwitcher.currentScreen);
    }
}
