package d.c.b.a.g.a;

/**
 * Stand-in for the lite protocol-buffer runtime's message builder, which can't be had here.
 */
public class ak {
    public ak() {
    }
}
