package d.c.b.a.g.a;

import java.util.AbstractList;

/**
 * Stand-in for the lite protocol-buffer runtime's list, which can't be had here: `f` is the shared
 * empty, unmodifiable list that repeated fields start with.
 */
public final class dy2<E> extends AbstractList<E> implements gy2<E> {
    public static final dy2<Object> f = new dy2<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
