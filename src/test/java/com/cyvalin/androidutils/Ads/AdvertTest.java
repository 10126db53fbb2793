/*
 * Checks the Advert screen between Home and Day Codes. With the ad loader that start sets up, the
 * screen shows Loading and reveals Continue only after a countdown. With the loader cleared,
 * tapping the card opens the lesson directly.
 */
package com.cyvalin.androidutils.Ads;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppTestBase;
import app.ads.AdManager;
import app.main.FragmentSwitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Advert screen an unpaid user passes through on the way to a lesson. */
public class AdvertTest extends AppTestBase {

    @Test
    public void theAdvertCountsDownFiveSecondsThenContinueOpensTheLesson() {
        start();
        assertNotNull(AdManager.adLoader);
        open("Home");
        click("Lesson 1: Day Codes");
        assertEquals("Advert", FragmentSwitcher.currentScreen);
        assertTrue(shows("Loading"));
        assertFalse(shows("Continue"));

        // Continue is still hidden at 4.9 seconds and shows by 5.1, so the countdown ends between
        // the two.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertFalse(shows("Continue"));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        click("Continue");
        assertEquals("Day Codes", FragmentSwitcher.currentScreen);
    }

    @Test
    public void withoutAnAdLoaderTheLessonOpensDirectly() {
        start();
        // The static loader is cleared after start but before opening the card, so the running app
        // sees no loader.
        AdManager.adLoader = null;
        open("Home");
        click("Lesson 1: Day Codes");
        assertEquals("Day Codes", FragmentSwitcher.currentScreen);
    }
}
