package d.c.b.a.g.a;

import java.util.List;

/**
 * Stand-in for the lite protocol-buffer runtime's list of a repeated field, which can't be had here.
 */
public interface gy2<E> extends List<E> {
}
