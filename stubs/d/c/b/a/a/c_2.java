package d.c.b.a.a;

/** Stand-in for the ad SDK's banner listener, which can't be had here. */
public abstract class c_2 {
    /** The banner loaded. */
    public void e() {
    }
}
