package d.d.d.p;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.mapbox.mapboxsdk.annotations.Marker;

/**
 * Stand-in for the map SDK's icon manager: the largest icon width and height, and a default icon
 * (a red dot). Icons need no upload or clean-up here.
 */
public class i {
    /** Largest icon width. */
    public int c;
    /** Largest icon height. */
    public int d_4;
    private d.d.d.h.d_2 defaultIcon;

    /** Gives the marker the default icon and returns it. */
    public d.d.d.h.d_2 d(Marker marker) {
        if (defaultIcon == null) {
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFE53935);
            new Canvas(bitmap).drawCircle(20f, 20f, 18f, paint);
            defaultIcon = new d.d.d.h.d_2(bitmap);
            c = Math.max(c, 40);
            d_4 = Math.max(d_4, 40);
        }
        marker.f = defaultIcon;
        return defaultIcon;
    }

    /** Adds an icon. */
    public void a(d.d.d.h.d_2 icon) {
    }

    /** The marker's top offset: the icon's height. */
    public int b(d.d.d.h.d_2 icon) {
        return icon.a().getHeight();
    }

    /** Cleans up an icon. */
    public void c(d.d.d.h.d_2 icon) {
    }
}
