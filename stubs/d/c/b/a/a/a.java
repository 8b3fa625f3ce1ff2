package d.c.b.a.a;

/** Stand-in for the ad SDK's ad error, which can't be had here; the blank ads never fail. */
public class a {
}
