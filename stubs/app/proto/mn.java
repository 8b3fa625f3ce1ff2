package app.proto;

import android.content.Context;

/** Stand-in for the ad SDK's native ad-loader builder factory, which can't be had here. */
public class mn {
    public mn(pn factory, Context context, String unitId, y10 adapterCreator) {
    }

    /** The native ad-loader builder, an {@link io}. */
    public Object d(Context context, boolean remote) {
        return new io();
    }
}
