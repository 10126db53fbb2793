/*
 * Takes the first entry of a product details result and stores it on BillingManager together with
 * its price field; a null or empty list leaves both unchanged.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import d.a.a.a.g_2;
import d.a.a.a.k;

import java.util.List;

public class SkuDetailsHandler implements k {
    @Override
    public void a(g_2 result, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            SkuDetails details = skuDetailsList.get(0);
            BillingManager.skuDetails = details;
            if (details != null) BillingManager.price = details.b.optString("price");
        }
    }
}
