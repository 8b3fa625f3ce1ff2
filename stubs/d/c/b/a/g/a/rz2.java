package d.c.b.a.g.a;

/**
 * Stand-in for the lite protocol-buffer runtime's schema info of a message, which can't be had
 * here: the default message, its encoded field layout and the objects the layout refers to.
 */
public final class rz2 {
    public final Object a;
    public final String b;
    public final Object[] c;

    public rz2(Object message, String info, Object[] objects) {
        this.a = message;
        this.b = info;
        this.c = objects;
    }
}
