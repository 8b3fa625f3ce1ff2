/*
 * Draws a grey circle outline centred in the view, as large as the smaller side allows, and leaves
 * the inside undrawn.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle outline centred in the view, with a transparent inside (drawn around the compass).
 */
public class TransparentCircle extends View {

    private static final float STROKE_WIDTH = 4f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TransparentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9E9E9E);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles the circle's path, so half its width comes off: a 100×60 view gives
        // 30 − 2 = 28, which keeps the line inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - STROKE_WIDTH / 2f;
        if (radius > 0f) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
