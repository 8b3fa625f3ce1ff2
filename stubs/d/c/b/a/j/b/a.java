package d.c.b.a.j.b;

/**
 * Stand-in for play services' sign-in client type, which can't be had here.
 */
public interface a extends d.c.b.a.d.l.a.f_2 {
}
