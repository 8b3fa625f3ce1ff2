package g;

/**
 * Stand-in for the HTTP client's callback: {@code a} gets the response, {@code b} the failure.
 */
public interface d_2<T> {
    void a(b_2<T> call, n<T> response);

    void b(b_2<T> call, Throwable throwable);
}
