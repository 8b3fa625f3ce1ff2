package d.d.e.a.a.b.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import d.d.b.a.a.j.l0;
import d.d.b.a.a.j.m0;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the directions request, whose server can't be had here. It answers on the main looper
 * with one route: the great-circle line between the two waypoints and its length in metres (turf).
 */
public class f0 {
    private final j0 origin;
    private final j0 destination;
    private final String profile;

    private f0(b_2 builder) {
        origin = builder.c;
        destination = builder.d_4;
        profile = builder.profile;
    }

    public static b_2 a(Context context) {
        return new b_2();
    }

    public void c(g.d_2<l0> callback) {
        g.b_2<l0> call = new g.b_2<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (origin == null || origin.point == null || destination == null || destination.point == null) {
                callback.b(call, new IllegalStateException("Route needs an origin and a destination"));
                return;
            }
            Point from = origin.point;
            Point to = destination.point;
            String line = LineString.fromLngLats(Arrays.asList(from, to)).toJson();
            m0 route = new m0(TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS), line, profile);
            callback.a(call, new g.n<>(new g.n.Raw(200), new l0(Collections.singletonList(route))));
        });
    }

    /** Request builder: {@code c} origin, {@code d_4} destination. */
    public static class b_2 {
        public j0 c;
        public j0 d_4;
        private String profile = "driving";

        /** The access token; no server is asked here, so it isn't needed. */
        public b_2 a(String token) {
            return this;
        }

        public b_2 d(String profile) {
            this.profile = profile;
            return this;
        }

        public f0 b() {
            return new f0(this);
        }
    }
}
