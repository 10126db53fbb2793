/*
 * Reports failed consume results: any non-zero code is recorded to Crashlytics and logged as
 * Purchase_Consume_Error_ plus its name, and the string argument is ignored.
 */
package app.billing;

import app.analytics.AnalyticsManager;

import d.a.a.a.g_2;
import d.a.a.a.i_2;

public class ConsumeHandler implements i_2 {
    @Override
    public void a(g_2 billingResult, String ignored) {
        if (billingResult.a != 0) {
            String analyticsEvent = "Purchase_Consume_Error_" + BillingManager.responseCodeToString(billingResult.a);
            AnalyticsManager.recordError(analyticsEvent);
            AnalyticsManager.logEvent(analyticsEvent, null);
        }
    }
}
