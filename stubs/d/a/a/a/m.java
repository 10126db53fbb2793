// Stand-in for Play Billing's purchases query request: plain, never run (call() answers null).
package d.a.a.a;

import java.util.concurrent.Callable;

public class m implements Callable<Object> {
    public m(d_2 client, String skuType) {
    }

    @Override
    public Object call() {
        return null;
    }
}
