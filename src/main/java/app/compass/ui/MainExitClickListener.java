package app.compass.ui;

import android.content.DialogInterface;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;

/**
 * Handles the situation where the user has tapped "Exit" on the
 * confirmation dialog. The application will quit in this case.
 */
public class MainExitClickListener implements DialogInterface.OnClickListener {
    /**
     * Application to quit if the user hits the Exit button
     */
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finish() closes only this activity; other activities in the task stay open.
        activity.finish();
    }
}
