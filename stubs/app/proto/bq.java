package app.proto;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad SDK's request builder, which can't be had here. */
public class bq {
    /** Test-device ids. */
    public final Set<String> d = new HashSet<>();
}
