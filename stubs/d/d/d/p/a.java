package d.d.d.p;

/**
 * Stand-in for the map SDK's annotation container: the native map and the shared by-id array.
 */
public class a {
    public final y a;
    public final b_2.Ids b;

    public a(y nativeMap, b_2.Ids byId) {
        a = nativeMap;
        b = byId;
    }
}
