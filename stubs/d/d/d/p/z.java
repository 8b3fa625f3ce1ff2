package d.d.d.p;

/**
 * Stand-in for the map SDK's map-ready callback.
 */
public interface z {
    void d(v map);
}
