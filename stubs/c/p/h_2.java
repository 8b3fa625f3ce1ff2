package c.p;

/** Stand-in for the lifecycle library's lifecycle, which can't be had here: only its events are used. */
public abstract class h_2 {
    /** Lifecycle events. */
    public enum a {
        ON_START
    }
}
