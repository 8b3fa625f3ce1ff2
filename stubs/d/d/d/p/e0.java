package d.d.d.p;

import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the map SDK's style. Nothing adds sources here, so h() finds none.
 */
public class e0 {
    /** Fully loaded. */
    public boolean f;
    private final Map<String, GeoJsonSource> sources = new HashMap<>();

    public GeoJsonSource h(String id) {
        return sources.get(id);
    }

    /** Style-loaded callback. */
    public interface c_2 {
        void a(e0 style);
    }
}
