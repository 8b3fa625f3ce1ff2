package app.compass.ui;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.CompassActivity;

/**
 * Moves the compass face on the Compass activity. This runs on the
 * UI thread in that activity.
 */
public class CompassRotateRunnable implements Runnable {
    /**
    * Reference to the object performing the rotate operation
    */
    public final CompassOrientationBridge holder;

    /**
     * Azimuth in degrees to which the compass face is rotated
     */
    public final float azimuth;

    public CompassRotateRunnable(CompassOrientationBridge holder, float azimuth) {
        this.holder = holder;
        this.azimuth = azimuth;
    }

    @Override
    public void run() {
        CompassActivity activity = this.holder.activity;
        // Angles are negated so the face turns against the heading. Starting from the stored
        // degree chains the animations; 350 to 10 turns 340° the long way.
        Animation animation = new RotateAnimation(-activity.currentDegree, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Updated at once, so the next event starts from this target even if this animation is
        // still running.
        activity.currentDegree = azimuth;
        animation.setDuration(500L);
        animation.setRepeatCount(0);
        // Keeps the face at the final angle once the animation ends.
        animation.setFillAfter(true);
        activity.compassImage.startAnimation(animation);
        activity.azimuthText.setText(activity.directionFormatter.formatBearing(azimuth));
        activity.v().t("" + activity.directionFormatter.formatBearing(azimuth));
    }
}
