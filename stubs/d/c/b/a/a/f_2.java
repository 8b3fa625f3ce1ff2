package d.c.b.a.a;

/** Stand-in for the ad SDK's ad request, which can't be had here: a blank ad needs nothing from it. */
public class f_2 {
    public f_2(a builder) {
    }

    /** Request builder. */
    public static class a {
    }
}
