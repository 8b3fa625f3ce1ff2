package d.d.d.p;

/**
 * Stand-in for the map SDK's native map interface; NativeMapView is the one implementation.
 */
public interface y {
}
