package d.c.b.a.h;

import android.content.Context;
import android.os.Looper;

import d.c.b.a.d.l.a;

/**
 * Stand-in for play services' location API, which can't be had here: its client needs no sign-in
 * and holds nothing; the settings check reads the device directly.
 */
public class c_2 {
    public static final a<Object> c = new a<>("LocationServices.API", new a.a_2<a.f_2, Object>() {
        @Override
        public a.f_2 a(Context context, Looper looper, d.c.b.a.d.m.d_2 settings, Object options,
                       d.c.b.a.d.l.e_2.a callbacks, d.c.b.a.d.l.e_2.b_2 failedListener) {
            return () -> false;
        }
    });
}
