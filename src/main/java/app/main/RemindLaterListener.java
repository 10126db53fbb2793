/*
 * Rating-dialog click handler that only closes the dialog and logs the click, leaving
 * dontshowagain untouched.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import app.analytics.AnalyticsManager;

public class RemindLaterListener implements View.OnClickListener {
    public final Dialog dialog;

    public RemindLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        AnalyticsManager.logEvent("Clicked_Remind_Later", "RatingDialog");
    }
}
