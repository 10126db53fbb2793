/*
 * Checks the Buy and Unlock screens that an unpaid user reaches from Settings. openFromSettings
 * always goes Home, then to Settings, then taps a row. editTexts walks the current screen's view
 * tree to find the unlock form's two fields. The unlock test checks the shown device ID, copying
 * it to the clipboard, refusing wrong codes without changing the purchase flags, and leaving
 * through Return.
 */
package com.cyvalin.androidutils.Ads;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppTestBase;
import app.main.AppSettings;
import app.main.AppUtils;
import app.main.DeviceUtils;
import app.main.FragmentSwitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Buy and Unlock screens, reached from Settings as an unpaid user. */
public class PaidVersionScreensTest extends AppTestBase {

    /**
     * Fields come back in depth-first view-tree order; the unlock test relies on the ID field
     * being first and the code field second.
     */
    private List<EditText> editTexts() {
        List<EditText> found = new ArrayList<>();
        collectEditTexts(screenRoot(), found);
        return found;
    }

    /**
     * Visits the view itself, then each child recursively, so EditTexts inside nested layouts are
     * found too.
     */
    private static void collectEditTexts(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectEditTexts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private void openFromSettings(String row) {
        open("Home");
        open("Settings");
        click(row);
    }

    @Test
    public void buyUnpaidSaysItCantBeBoughtAndContinueReturnsToTheScreenSetBefore() {
        start();
        openFromSettings("Buy Pro Version");
        assertEquals("Buy Paid Version", FragmentSwitcher.currentScreen);
        assertTrue(shows("Mental Calendar Pro"));
        assertTrue(shows("You can't buy the pro version at the moment"));
        assertFalse(shows("Buy now for"));
        assertFalse(shows("No thanks"));

        // On an unpaid build the Buy screen offers no price or No thanks, only Continue, which
        // goes Home here.
        click("Continue");
        assertEquals("Home", FragmentSwitcher.currentScreen);
    }

    @Test
    public void unlockShowsAndCopiesTheDeviceIdRefusesWrongCodesAndReturnsHome() {
        start();
        openFromSettings("Unlock Pro Version");
        assertEquals("Unlock Paid Version", FragmentSwitcher.currentScreen);
        String deviceId = DeviceUtils.getDeviceId(activity);
        // The device ID must be 40 lowercase hex characters, and the first field shows it
        // unchanged.
        assertTrue(deviceId.matches("[0-9a-f]{40}"));
        EditText idField = editTexts().get(0);
        EditText codeField = editTexts().get(1);
        assertEquals(deviceId, idField.getText().toString());

        // Tapping the ID field copies the ID to the clipboard and shows a toast; idle lets the
        // click's work finish before both are checked.
        idField.performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(deviceId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Device Id copied to clipboard.", ShadowToast.getTextOfLatestToast());

        // Both a well-formed wrong code and an empty one are refused. Resetting the toasts each
        // time ensures the assertion reads this click's toast.
        for (String wrong : new String[] {"0123456789abcdef", ""}) {
            ShadowToast.reset();
            codeField.setText(wrong);
            click("Unlock pro version");
            assertEquals("Incorrect unlock code", ShadowToast.getTextOfLatestToast());
            assertEquals("Unlock Paid Version", FragmentSwitcher.currentScreen);
            // A refused code leaves introShown and the Purchased flag false, and the screen stays
            // on Unlock.
            assertFalse(AppSettings.introShown);
            assertFalse(AppUtils.getPrefBoolean("mental_calendar_pro", "Purchased", false));
        }

        click("Return");
        assertEquals("Home", FragmentSwitcher.currentScreen);
    }
}
