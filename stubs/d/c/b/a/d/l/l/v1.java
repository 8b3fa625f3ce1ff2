package d.c.b.a.d.l.l;

import android.os.Bundle;

/**
 * Stand-in for play services' per-API client callbacks, which can't be had here: the stand-in client
 * never reports connection changes, so these do nothing.
 */
public class v1 implements d.c.b.a.d.l.e_2.a, d.c.b.a.d.l.e_2.b_2 {
    public final d.c.b.a.d.l.a<?> api;
    public final boolean optional;

    public v1(d.c.b.a.d.l.a<?> api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }

    @Override
    public void E(int cause) {
    }

    @Override
    public void R(Bundle connectionHint) {
    }

    @Override
    public void g0(d.c.b.a.d.b_2 result) {
    }
}
