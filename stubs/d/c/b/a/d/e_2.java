package d.c.b.a.d;

/**
 * Stand-in for play services' API availability, which can't be had here: only its shared instance
 * is handed to the API client.
 */
public class e_2 {
    public static final e_2 d_4 = new e_2();
}
