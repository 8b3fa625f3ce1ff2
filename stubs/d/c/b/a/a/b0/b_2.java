package d.c.b.a.a.b0;

/** Stand-in for the ad SDK's native ad, which can't be had here. */
public abstract class b_2 {
    /** Native-ad listener; the blank loader delivers nothing to it. */
    public interface c_2 {
    }
}
