package app.proto;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad-loader builder, which can't be had here. The native-ad
 * listener takes no calls, so nothing needs to hold it.
 */
public class io {
    public void e3(b50 listener) throws RemoteException {
    }

    public oq b() throws RemoteException {
        return new oq(new pq());
    }
}
