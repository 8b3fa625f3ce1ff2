package app.proto;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad loader, which can't be had here. The native-ad listener takes
 * no ad, so a load has nothing to deliver.
 */
public class oq {
    public oq(pq backend) {
    }

    public void V(cq request) throws RemoteException {
    }
}
