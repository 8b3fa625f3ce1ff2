package d.c.b.a.j;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for play services' sign-in API, which can't be had here: its client does nothing.
 */
public class c_2 {
    public static final d.c.b.a.d.l.a.a_2<d.c.b.a.j.b.a, a> c = new d.c.b.a.d.l.a.a_2<d.c.b.a.j.b.a, a>() {
        @Override
        public d.c.b.a.j.b.a a(Context context, Looper looper, d.c.b.a.d.m.d_2 settings, a options,
                               d.c.b.a.d.l.e_2.a callbacks, d.c.b.a.d.l.e_2.b_2 failedListener) {
            return () -> false;
        }
    };

    public static final d.c.b.a.d.l.a<a> e = new d.c.b.a.d.l.a<>("SignIn.API", c);
}
