package d.c.b.a.g.e;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import d.c.b.a.d.l.j;
import d.c.b.a.d.l.l.g0;
import d.c.b.a.h.d_2;
import d.c.b.a.h.e_2;

/**
 * Stand-in for play services' location settings check, which can't be had here. It answers from the
 * device itself: status 6 with a PendingIntent to the system location settings when the GPS provider
 * is off, 0 when it is on.
 */
public class b0 {
    private final g0 client;

    /** The request always asks for high accuracy, so only the GPS provider is checked. */
    public b0(g0 client, d_2 request) {
        this.client = client;
    }

    /** Runs the check and posts its result to the callback on the client's looper. */
    public void f(final j callback) {
        new Handler(client.looper).post(() -> callback.a(check(client.context)));
    }

    private static e_2 check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new e_2(new Status(0, null));
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new e_2(new Status(6, resolution));
    }
}
