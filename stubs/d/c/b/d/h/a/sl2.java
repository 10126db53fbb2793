// Stand-in for Play Services ads' IMobileAdsSettingManager: plain, every call does nothing.
package d.c.b.d.h.a;

import android.os.RemoteException;

public class sl2 {
    public void a4(qa adapterCreator) throws RemoteException {
    }

    public void F0() throws RemoteException {
    }

    public void x7(String appId, d.c.b.d.f.b_2<?> listener) throws RemoteException {
    }
}
