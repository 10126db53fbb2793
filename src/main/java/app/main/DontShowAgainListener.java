/*
 * Rating-dialog click handler that stores dontshowagain as true in the AppRater preferences,
 * closes the dialog, then logs the click to analytics.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import app.analytics.AnalyticsManager;

public class DontShowAgainListener implements View.OnClickListener {
    public final Dialog dialog;

    public DontShowAgainListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.setPrefBoolean("AppRater", "dontshowagain", true);
        dialog.dismiss();

        AnalyticsManager.logEvent("Clicked_Dont_Show_Again", "RatingDialog");
    }
}
