package app.proto;

import android.content.Context;

/** Stand-in for the ad SDK's app-open manager factory, which can't be had here. */
public class jn {
    public jn(pn factory, Context context, sm size, String unitId, y10 adapterCreator) {
    }

    /** The app-open ad manager, an {@link mo}. */
    public Object d(Context context, boolean remote) {
        return new mo();
    }
}
