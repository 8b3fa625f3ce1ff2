package d.d.d.p;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;

/**
 * Stand-in for the map SDK's map, whose renderer can't be had here: it keeps the style, the
 * camera, the markers and the location component; its MapView draws them plainly.
 */
public class v {
    /** Location component. */
    public final d.d.d.n.j j = new d.d.d.n.j();
    /** Annotation manager. */
    public final b_2 k;
    /** UI settings. */
    public final UiSettings b = new UiSettings();
    public final MapView.c_2 f;
    /** Where the camera looks; read by the MapView's projection. */
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0);
    private e0 style;

    public v(MapView view) {
        f = new MapView.c_2(view);
        k = new b_2(new NativeMapView(view));
    }

    /** Loads the style and calls back with it, fully loaded, on the main looper. */
    public void l(String styleUri, e0.c_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            e0 loaded = new e0();
            loaded.f = true;
            style = loaded;
            // Dark and satellite styles show as a dark background, the others as a light one.
            f.this$0.setBackgroundColor(
                    styleUri.contains("dark") || styleUri.contains("satellite") ? 0xFF263238 : 0xFFEDE9E0);
            if (callback != null) {
                callback.a(loaded);
            }
        });
    }

    public e0 g() {
        return style;
    }

    /** Moves the camera at once; -1 values (and a null target) keep the current ones. */
    public void c(CameraPosition update, int durationMs) {
        camera = new CameraPosition(
                update.target != null ? update.target : camera.target,
                update.zoom >= 0 ? update.zoom : camera.zoom,
                update.tilt >= 0 ? update.tilt : camera.tilt,
                update.bearing >= 0 ? update.bearing : camera.bearing);
        f.this$0.invalidate();
    }

    /** Removes a marker from the map. */
    public void j(Marker marker) {
        k.d_4.remove(marker.c);
        ((NativeMapView) k.g.a).L(new long[]{marker.c});
    }

    public static class UiSettings {
        public boolean j = true;
    }

    /** Map-click listener. */
    public interface k {
        boolean a(LatLng point);
    }
}
