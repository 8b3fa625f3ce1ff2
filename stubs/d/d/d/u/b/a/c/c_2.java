package d.d.d.u.b.a.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the place-search SDK's options: the search screen's background colour and the place
 * features (JSON) injected into its list.
 */
public class c_2 implements Serializable {
    public final int backgroundColor;
    public final ArrayList<String> injected;

    private c_2(a builder) {
        backgroundColor = builder.backgroundColor;
        injected = new ArrayList<>(builder.b);
    }

    public static a c() {
        return new a();
    }

    /** Builder; {@code b} holds the injected feature JSON. */
    public static class a {
        public List<String> b = new ArrayList<>();
        private int backgroundColor = 0xFFFFFFFF;

        public a a(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** The result limit; the search answers with its first match only, so it isn't kept. */
        public a c(int limit) {
            return this;
        }

        /** The view mode; the search screen has one layout, so it isn't kept. */
        public c_2 b(int mode) {
            return new c_2(this);
        }
    }
}
