package d.c.b.a.h;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Stand-in for play services' location settings request, which can't be had here: a plain holder.
 */
public class d_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public d_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
