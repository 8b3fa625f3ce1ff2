package d.c.b.a.g.a;

import static org.junit.Assert.*;

import org.junit.Test;

/** bk: its registered default instance and the answers of u() to the runtime's modes. */
public class BkTest {

    @Test
    public void answersEachModeOfTheRuntime() {
        bk def = bk.v();
        assertSame(def, bk.v());
        assertEquals((byte) 1, def.u(1, null, null));
        rz2 info = (rz2) def.u(3, null, null);
        assertSame(def, info.a);
        Object created = def.u(4, null, null);
        assertTrue(created instanceof bk);
        assertNotSame(def, created);
        assertTrue(def.u(5, null, null) instanceof ak);
        assertSame(def, def.u(6, null, null));
    }
}
