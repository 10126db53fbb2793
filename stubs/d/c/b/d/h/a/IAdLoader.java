// Stand-in for Play Services ads' IAdLoader (unnamed in the code): plain, never loading, requests do nothing.
package d.c.b.d.h.a;

import android.os.RemoteException;

public class IAdLoader {
    public boolean w() throws RemoteException {
        return false;
    }

    public void v6(AdRequestParcel request) throws RemoteException {
    }
}
