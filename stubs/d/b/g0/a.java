// Stand-in for Facebook's deferred app-link fetch: plain, run() does nothing.
package d.b.g0;

import android.content.Context;

public class a implements Runnable {
    public a(Context context, String applicationId, b_2.a completionHandler) {
    }

    @Override
    public void run() {
    }
}
