package d.d.d.p;

import android.util.LongSparseArray;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's annotation manager. One by-id array is shared by the manager, its
 * markers and its container.
 */
public class b_2 {
    /** Annotations by id. */
    public final Ids d_4 = new Ids();
    /** Icon manager. */
    public final i b = new i();
    /** Markers. */
    public final x i;
    /** Container. */
    public final a g;
    /** Selected markers. */
    public final List<Marker> e = new ArrayList<>();

    public b_2(y nativeMap) {
        i = new x(nativeMap, d_4, b);
        g = new a(nativeMap, d_4);
    }

    /** Annotations by id. */
    public static class Ids extends LongSparseArray<d.d.d.h.a> {
        public int l() {
            return size();
        }

        public long i(int index) {
            return keyAt(index);
        }

        public d.d.d.h.a e(long id) {
            return get(id);
        }

        public void j(long id, d.d.d.h.a annotation) {
            put(id, annotation);
        }

        public void b() {
            clear();
        }
    }
}
