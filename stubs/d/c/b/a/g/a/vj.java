package d.c.b.a.g.a;

import java.util.function.IntPredicate;

/**
 * Stand-in for an enum of the lite protocol-buffer runtime, which can't be had here: `a` is its
 * verifier, which tells whether a number is one of the enum's values (the values aren't known
 * here, so it takes any).
 */
public final class vj {
    public static final IntPredicate a = number -> true;
}
