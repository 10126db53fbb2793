// Stand-in for Play Billing's SKU details query timeout runnable: plain, never run (run() does nothing).
package d.a.a.a;

public class y implements Runnable {
    public y(k listener) {
    }

    @Override
    public void run() {
    }
}
