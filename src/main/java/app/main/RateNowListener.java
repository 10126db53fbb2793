/*
 * Rating-dialog click handler that opens the store listing for the given package through a market:
 * link, then records dontshowagain in the AppRater preferences, closes the dialog and logs the
 * click.
 */
package app.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AnalyticsManager;

public class RateNowListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String packageName;
    /**
     * Used only to start the store activity.
     */
    public final Context context;

    public RateNowListener(Context context, String packageName, Dialog dialog) {
        this.context = context;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The package name is appended as the id query value without escaping.
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // With no app for market: links there is nothing to open; the dialog still closes for good.
        try {
            context.startActivity(rateIntent);
        } catch (ActivityNotFoundException ignored) {
        }
        AppUtils.setPrefBoolean("AppRater", "dontshowagain", true);
        dialog.dismiss();

        AnalyticsManager.logEvent("Clicked_Rate", "RatingDialog");
    }
}
