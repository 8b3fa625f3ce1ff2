package d.c.b.a.a.z;

import d.c.b.a.a.l;

/** Stand-in for the ad SDK's interstitial load callback, which can't be had here. */
public abstract class b_2 {
    /** The load failed. */
    public abstract void a(l error);

    /** The ad (a {@link a}) loaded. */
    public abstract void b(Object ad);
}
