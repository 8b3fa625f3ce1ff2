/*
 * Draws three bars turned 180 degrees times progress, the outer two shrinking to two thirds width
 * at 1; unlike app-compat's drawer arrow, the outer bars never angle into an arrowhead.
 */
package c.b.e.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the app-compat drawer arrow drawable, which can't be had here: three bars (the
 * menu glyph) that turn a half turn, the outer bars shortening, as the progress goes 0 to 1.
 */
public class d_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        paint.setColor(attrs.getColor(0, 0xff000000));
        attrs.recycle();
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float unit = Math.min(bounds.width(), bounds.height()) / 8f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float half = 3 * unit;
        float outerHalf = half * (1 - progress / 3);
        canvas.save();
        canvas.rotate(180 * progress, cx, cy);
        canvas.drawRect(cx - outerHalf, cy - 2.5f * unit, cx + outerHalf, cy - 1.5f * unit, paint);
        canvas.drawRect(cx - half, cy - 0.5f * unit, cx + half, cy + 0.5f * unit, paint);
        canvas.drawRect(cx - outerHalf, cy + 1.5f * unit, cx + outerHalf, cy + 2.5f * unit, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
