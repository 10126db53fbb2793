// Stand-in for Play Billing's SKU details query request: plain, never run (call() answers null).
package d.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class o implements Callable<Object> {
    public o(d_2 client, String skuType, List<v> skus, k listener) {
    }

    @Override
    public Object call() {
        return null;
    }
}
