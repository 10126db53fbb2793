// Stand-in for Facebook's FacebookSdk: plain, a direct executor.
package d.b;

import java.util.concurrent.Executor;

public class k {
    public static Executor b() {
        return Runnable::run;
    }
}
