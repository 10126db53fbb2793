// Stand-in for Play Billing's consume timeout runnable: plain, never run (run() does nothing).
package d.a.a.a;

public class a0 implements Runnable {
    public a0(i_2 listener, h_2 params) {
    }

    @Override
    public void run() {
    }
}
