package d.c.b.a.d.l;

/**
 * Stand-in for play services' result type, which can't be had here.
 */
public interface i {
}
