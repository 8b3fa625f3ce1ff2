package g;

/**
 * Stand-in for the HTTP client's response: {@code a} the raw response (its status code), {@code b} the body.
 */
public class n<T> {
    public final Raw a;
    public final T b;

    public n(Raw a, T b) {
        this.a = a;
        this.b = b;
    }

    /** The raw response; {@code e_4} is the status code. */
    public static class Raw {
        public final int e_4;

        public Raw(int code) {
            this.e_4 = code;
        }
    }
}
