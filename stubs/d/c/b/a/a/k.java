package d.c.b.a.a;

/** Stand-in for the ad SDK's full-screen content callback, which can't be had here. */
public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
