package d.c.b.a.d.l;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for a play services API, which can't be had here: a name and the builder of its client.
 */
public class a<O> {
    /** Client builder. */
    public final a_2<?, O> a;
    /** API name. */
    public final String c;

    public <C extends f_2> a(String name, a_2<C, O> builder) {
        this.c = name;
        this.a = builder;
    }

    /** The key clients are filed under: the API itself. */
    public a<O> a() {
        return this;
    }

    /** Builds the client of an API. */
    public abstract static class a_2<C extends f_2, O> {
        public abstract C a(Context context, Looper looper, d.c.b.a.d.m.d_2 settings, O options,
                            e_2.a callbacks, e_2.b_2 failedListener);
    }

    /** A client of an API. */
    public interface f_2 {
        /** Whether the client requires sign-in. */
        boolean g();
    }
}
