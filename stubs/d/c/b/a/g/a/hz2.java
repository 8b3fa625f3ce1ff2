package d.c.b.a.g.a;

/**
 * Stand-in for the lite protocol-buffer runtime's message marker interface, which can't be had here.
 */
public interface hz2 {
}
