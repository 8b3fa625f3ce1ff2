package app.proto;

import android.content.Context;

/**
 * Stand-in for the ad SDK's request converter, which can't be had here. With no remote service to
 * marshal for, the request itself is the parcel.
 */
public class rm {
    public static final rm a = new rm();

    public cq a(Context context, cq request) {
        return request;
    }
}
