package app.proto;

/** Stand-in for the ad SDK's client factory, which can't be had here. */
public class pn {
}
