// Stand-in for Play Billing's BillingClientImpl: plain, never ready, never runs requests (answers unpaid).
package d.a.a.a;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * c() always returns t.l, whose code is -1, and e() returns null without running the request.
 */
public class d_2 extends c_2 {
    public int a_4;
    public x d_5;
    public s h;
    public Context e;
    public Context f;
    public String b;
    public boolean i, j, l, m, o, p, q;

    public d_2(String version, Context context, j_2 listener) {
        e = context;
        f = context.getApplicationContext();
        d_5 = new x(f, new w(listener));
    }

    @Override
    public boolean a() {
        return false;
    }

    public Future<?> e(Callable<?> request, long timeoutMs, Runnable onTimeout) {
        return null;
    }

    public g_2 c() {
        return t.l;
    }

    public void d(g_2 result) {
    }
}
