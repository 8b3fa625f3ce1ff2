package com.google.android.gms.location;

/**
 * Stand-in for play services' location request, which can't be had here: a plain holder of the
 * priority and intervals.
 */
public class LocationRequest {
    public int priority;
    public long interval;
    /** Fastest interval in ms. */
    public long e;
    /** Whether the fastest interval was set explicitly. */
    public boolean f;

    public LocationRequest c(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest b(long interval) {
        d(interval);
        this.interval = interval;
        return this;
    }

    /** Checks an interval in ms. */
    public static void d(long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException("invalid interval: " + interval);
        }
    }
}
