package app.proto;

/** Stand-in for the ad SDK's ad size, which can't be had here. */
public class sm {
    /** The app-open ad size. */
    public static sm c() {
        return new sm();
    }
}
