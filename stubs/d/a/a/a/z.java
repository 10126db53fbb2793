// Stand-in for Play Billing's consume request: plain, never run (call() answers null).
package d.a.a.a;

import java.util.concurrent.Callable;

public class z implements Callable<Object> {
    public z(d_2 client, h_2 params, i_2 listener) {
    }

    @Override
    public Object call() {
        return null;
    }
}
