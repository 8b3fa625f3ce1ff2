package d.c.b.a.j;

/**
 * Stand-in for play services' sign-in options, which can't be had here: only the default exists.
 */
public class a {
    public static final a a = new a();
}
