package app.proto;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.a.a.u.a;

/**
 * Stand-in for the ad SDK's app-open ad manager, which can't be had here: a load serves a blank
 * app-open ad with no network, delivered on the main looper.
 */
public class mo {
    private ah callback;

    public void h2(an options) throws RemoteException {
    }

    public void A0(ah callback) throws RemoteException {
        this.callback = callback;
    }

    public void V(cq request) throws RemoteException {
        final a.a_2 target = callback.callback;
        new Handler(Looper.getMainLooper()).post(() -> target.b(new a()));
    }
}
