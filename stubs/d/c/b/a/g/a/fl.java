package d.c.b.a.g.a;

/**
 * Stand-in for a message type of the lite protocol-buffer runtime, which can't be had here.
 */
public final class fl implements hz2 {
}
