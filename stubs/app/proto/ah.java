package app.proto;

import d.c.b.a.a.u.a;

/** Stand-in for the ad SDK's app-open load-callback wrapper, which can't be had here. */
public class ah {
    public final a.a_2 callback;
    public final String unitId;

    public ah(a.a_2 callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }
}
