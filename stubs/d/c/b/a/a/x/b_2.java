package d.c.b.a.a.x;

/** Stand-in for the ad SDK's initialisation status, which can't be had here; nothing reads it. */
public class b_2 {
}
