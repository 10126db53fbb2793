// Stand-in for Play Billing's acknowledge timeout runnable: plain, never run (run() does nothing).
package d.a.a.a;

public class e0 implements Runnable {
    public e0(b_2 listener) {
    }

    @Override
    public void run() {
    }
}
