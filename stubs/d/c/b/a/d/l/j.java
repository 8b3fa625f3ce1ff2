package d.c.b.a.d.l;

/**
 * Stand-in for play services' result callback, which can't be had here.
 */
public interface j {
    void a(i result);
}
