/*
 * Dialog button listener whose click does nothing of its own; the MainActivity passed to the
 * constructor is not stored.
 */
package app.compass.ui;

import android.content.DialogInterface;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;

public class MainNoopClickListener implements DialogInterface.OnClickListener {
    public MainNoopClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
