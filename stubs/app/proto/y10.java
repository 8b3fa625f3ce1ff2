package app.proto;

/** Stand-in for the ad SDK's mediation adapter creator, which can't be had here. */
public class y10 {
}
