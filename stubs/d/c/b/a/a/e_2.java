package d.c.b.a.a;

import android.content.Context;

import app.proto.oq;
import app.proto.rm;

/** Stand-in for the ad SDK's native ad loader, which can't be had here: it holds what a load needs. */
public class e_2 {
    public final rm a_4;
    public final Context b;
    public final oq c;

    public e_2(Context context, oq loader, rm converter) {
        this.b = context;
        this.c = loader;
        this.a_4 = converter;
    }
}
