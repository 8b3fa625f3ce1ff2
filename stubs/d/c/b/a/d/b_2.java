package d.c.b.a.d;

/**
 * Stand-in for play services' connection result, which can't be had here: the stand-in client never
 * fails to connect, so none is ever made.
 */
public class b_2 {
}
