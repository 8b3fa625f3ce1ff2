package d.d.e.a.a.b.e;

import com.mapbox.geojson.Point;

/**
 * Stand-in for the directions SDK's waypoint: a point (callers leave the two other arguments null).
 */
public class j0 {
    public final Point point;

    public j0(Point point, Object unused1, Object unused2) {
        this.point = point;
    }
}
