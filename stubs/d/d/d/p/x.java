package d.d.d.p;

/**
 * Stand-in for the map SDK's marker registry: the native map, the shared by-id array, the icons.
 */
public class x {
    public final y a;
    public final b_2.Ids b;
    public final i c;

    public x(y nativeMap, b_2.Ids byId, i icons) {
        a = nativeMap;
        b = byId;
        c = icons;
    }
}
