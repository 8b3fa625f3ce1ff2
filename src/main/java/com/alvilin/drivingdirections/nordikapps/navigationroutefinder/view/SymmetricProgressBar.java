package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate progress bar: while running, a solid bar grows from the centre outward to
 * both edges and starts again. a() starts it, b() stops it; stopped, it draws nothing.
 */
public class SymmetricProgressBar extends View {

    private static final long CYCLE_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private float fraction;

    public SymmetricProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        paint.setStyle(Paint.Style.FILL);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Starts the animation. */
    public void a() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /** Stops the animation and clears the bar. */
    public void b() {
        animator.cancel();
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animator.isStarted()) {
            return;
        }
        float centre = getWidth() / 2f;
        float half = centre * fraction;
        canvas.drawRect(centre - half, 0f, centre + half, getHeight(), paint);
    }
}
