package d.c.b.a.a.u;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.k;
import d.c.b.a.a.l;

/**
 * Stand-in for the ad SDK's app-open ad, which can't be had here: a blank ad that on show reports
 * "shown" at once and "dismissed" on a later main-loop turn.
 */
public class a {
    private k callback;

    public void a(k callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        final k shown = callback;
        shown.c();
        new Handler(Looper.getMainLooper()).post(shown::a);
    }

    /** Load callback. */
    public abstract static class a_2 {
        /** The load failed. */
        public abstract void a(l error);

        /** The ad (an {@link a}) loaded. */
        public abstract void b(Object ad);
    }
}
