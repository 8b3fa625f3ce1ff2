package app.proto;

import d.c.b.a.a.b0.b_2;

/** Stand-in for the ad SDK's native-ad listener wrapper, which can't be had here. */
public class b50 {
    public b50(b_2.c_2 listener) {
    }
}
