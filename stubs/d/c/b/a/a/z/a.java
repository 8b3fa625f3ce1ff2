package d.c.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.f_2;
import d.c.b.a.a.k;

/**
 * Stand-in for the ad SDK's interstitial, which can't be had here: a blank ad that loads with no
 * network, and on show reports "shown" at once and "dismissed" on a later main-loop turn.
 */
public class a {
    private k callback;

    public static void a(Context context, String unitId, f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        final k shown = callback;
        shown.c();
        new Handler(Looper.getMainLooper()).post(shown::a);
    }
}
