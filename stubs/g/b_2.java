package g;

/**
 * Stand-in for the HTTP client's call handle: the directions replacement hands one to its callback;
 * callers only pass it along.
 */
public class b_2<T> {
}
