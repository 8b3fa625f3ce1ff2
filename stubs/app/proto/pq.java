package app.proto;

/** Stand-in for the ad SDK's empty ad-loader backend, which can't be had here. */
public class pq {
}
