package d.d.d;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * Stand-in for the map SDK's camera update factory: a camera update that sets a position is that
 * position (see d.d.d.p.v.c).
 */
public class f_2 {
    public static CameraPosition d(CameraPosition position) {
        return position;
    }
}
