// Stand-in for Play Billing's acknowledge request: plain, never run (call() answers null).
package d.a.a.a;

import java.util.concurrent.Callable;

public class d0 implements Callable<Object> {
    public d0(d_2 client, a params, b_2 listener) {
    }

    @Override
    public Object call() {
        return null;
    }
}
