package d.c.b.a.a;

/** Stand-in for the ad SDK's load-ad error, which can't be had here; the blank ads always load. */
public class l extends a {
}
