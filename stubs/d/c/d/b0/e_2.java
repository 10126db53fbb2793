// Stand-in for Remote Config's set-settings body: plain, does nothing.
package d.c.d.b0;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    public e_2(g_2 config, l settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
