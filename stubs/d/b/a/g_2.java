package d.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.x.b_2;
import d.c.b.a.a.x.c_2;

/**
 * Stand-in for the ad SDK's entry point and the play-services argument checks, which can't be had
 * here. Initialising the ad SDK needs no network: it reports its status on the main looper.
 */
public class g_2 {
    public static void m(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void k(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
