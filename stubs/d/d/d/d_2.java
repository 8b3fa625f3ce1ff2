package d.d.d;

import android.content.Context;

/**
 * Stand-in for the map SDK's entry point, which can't be had here: it only keeps the access token.
 */
public class d_2 {
    private static String token;

    public static void c(Context context, String accessToken) {
        token = accessToken;
    }

    public static String a() {
        return token;
    }
}
