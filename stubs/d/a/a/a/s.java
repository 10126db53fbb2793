// Stand-in for Play Billing's service connection: plain, does nothing on connect or disconnect.
package d.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class s implements ServiceConnection {
    public s(d_2 client, e_2 listener) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
