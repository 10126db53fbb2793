// Stand-in for Play Billing's purchases-updated receiver: plain, never delivers purchases.
package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class w extends BroadcastReceiver {
    public final j_2 a_4;
    public boolean b;
    public x c;

    public w(j_2 listener) {
        a_4 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
