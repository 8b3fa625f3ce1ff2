package d.d.d.h;

import android.graphics.Bitmap;

/**
 * Stand-in for the map SDK's marker icon: a bitmap.
 */
public class d_2 {
    private final Bitmap bitmap;

    public d_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap a() {
        return bitmap;
    }
}
