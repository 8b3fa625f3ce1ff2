package d.c.b.a.c;

import android.util.Log;

/** Stand-in for the ad SDK's logger, which can't be had here: it writes to android.util.Log. */
public class a {
    private static final String TAG = "Ads";

    public static void V2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void L2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void b3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
