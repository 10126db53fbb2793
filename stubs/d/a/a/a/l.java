// Stand-in for Play Billing's buy-intent request: plain, never run (call() answers null).
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class l implements Callable<Object> {
    public l(d_2 client, SkuDetails sku, String skuType) {
    }

    @Override
    public Object call() {
        return null;
    }
}
