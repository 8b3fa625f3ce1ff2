package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for play services' result status, which can't be had here: a status code and the
 * PendingIntent that resolves it, if any.
 */
public class Status {
    /** Status code: 0 success, 6 resolution required. */
    public final int d_4;
    /** Resolution, or null when there is none. */
    public final PendingIntent f;

    public Status(int code, PendingIntent resolution) {
        this.d_4 = code;
        this.f = resolution;
    }
}
