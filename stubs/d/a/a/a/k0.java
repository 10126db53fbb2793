// Stand-in for Play Billing's buy-intent (extra params) request: plain, never run (call() answers null).
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class k0 implements Callable<Object> {
    public k0(d_2 client, int apiVersion, SkuDetails sku, String skuType, f_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return null;
    }
}
