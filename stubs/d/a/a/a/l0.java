// Stand-in for Play Billing's buy-intent (SKU update) request: plain, never run (call() answers null).
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class l0 implements Callable<Object> {
    public l0(d_2 client, f_2 params, SkuDetails sku) {
    }

    @Override
    public Object call() {
        return null;
    }
}
