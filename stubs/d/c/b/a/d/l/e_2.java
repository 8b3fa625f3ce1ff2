package d.c.b.a.d.l;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for play services' API client, which can't be had here: the shared set of clients and
 * the listener types.
 */
public abstract class e_2 {
    /** All clients made; weak, so finished activities' clients can go. */
    public static final Set<e_2> a = Collections.newSetFromMap(new WeakHashMap<>());

    /** Connection callbacks. */
    public interface a {
        void E(int cause);

        void R(Bundle connectionHint);
    }

    /** Connection failed listener. */
    public interface b_2 {
        void g0(d.c.b.a.d.b_2 result);
    }
}
