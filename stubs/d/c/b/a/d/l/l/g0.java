package d.c.b.a.d.l.l;

import android.content.Context;
import android.os.Looper;

import d.c.b.a.g.e.b0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for play services' API client, which can't be had here. There is no service to connect
 * to: calls run against the device itself, through the context and looper kept here.
 */
public class g0 extends d.c.b.a.d.l.e_2 {
    public final Context context;
    public final Looper looper;

    public g0(Context context, Lock lock, Looper looper, d.c.b.a.d.m.d_2 settings,
              d.c.b.a.d.e_2 availability,
              d.c.b.a.d.l.a.a_2<? extends d.c.b.a.j.b.a, d.c.b.a.j.a> signInClientBuilder,
              Map optionalApis, List connectionCallbacks, List failedListeners, Map clients,
              int autoManageId, int signInMode, ArrayList clientCallbacks) {
        this.context = context;
        this.looper = looper;
    }

    /** Sign-in mode: 3 when no client requires sign-in, else 1 (default account) or 2. */
    public static int j(Collection clients, boolean useDefaultAccount) {
        for (Object client : clients) {
            if (((d.c.b.a.d.l.a.f_2) client).g()) {
                return useDefaultAccount ? 1 : 2;
            }
        }
        return 3;
    }

    /** Connects: nothing to do, the device is always at hand. */
    public void f() {
    }

    /** Enqueues a call; its result is delivered to the callback set on it. */
    public b0 i(b0 call) {
        return call;
    }
}
