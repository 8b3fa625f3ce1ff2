/*
 * Holds one shared default bk instance, returned by v, and a u method that answers numbered mode
 * requests with a flag, schema data, fresh bk or ak objects, or that default.
 */
package d.c.b.a.g.a;

public final class bk extends cy2<bk, ak> implements hz2 {
    private static final bk zzi;

    static {
        zzi = new bk();
        // The default is built once here and passed with the class to cy2.t.
        cy2.t(bk.class, zzi);
    }

    private int zzb;
    private String zze = "";
    private gy2 zzg = dy2.f;
    private int zzf;
    private fl zzh;

    public static bk v() {
        return bk.zzi;
    }

    @Override
    public final Object u(int mode, Object comp, Object set) {
        // Mode is shifted down by one, so mode 1 hits case 0; modes outside 1 to 6 fall through to
        // null.
        switch (mode - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The six-entry array, including vj.a, is handed to rz2 with the default instance.
                Object[] objs = new Object[]{"", "", "", vj.a, "", ""};
                return new rz2(bk.zzi, "", objs);
            }
            case 3: {
                return new bk();
            }
            case 4: {
                return new ak();
            }
            case 5: {
                return bk.zzi;
            }
        }
        return null;
    }
}
