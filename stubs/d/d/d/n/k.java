package d.d.d.n;

import android.content.Context;

import d.d.d.p.e0;

/**
 * Stand-in for the map SDK's location-component activation options; only the context is used.
 */
public class k {
    final Context context;

    public k(Context context, e0 style, Object locationEngine, Object engineRequest, Object options,
            int styleRes, boolean useDefaultEngine, Object useSpecializedEngine) {
        this.context = context;
    }
}
