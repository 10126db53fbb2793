// Stand-in for Play Services ads' IAdLoaderBuilder: plain, keeps no listeners and builds a loader that never delivers.
package d.c.b.d.h.a;

import android.os.RemoteException;

public class zk2 {
    public void z6(i5 listener) throws RemoteException {
    }

    public void Q5(hj2 listener) throws RemoteException {
    }

    public IAdLoader M6() throws RemoteException {
        return new IAdLoader();
    }
}
