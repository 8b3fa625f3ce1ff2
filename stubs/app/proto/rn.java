package app.proto;

/** Stand-in for the ad SDK's client registry, which can't be had here. */
public class rn {
    public static final rn f = new rn();

    public final pn b = new pn();
}
