/*
 * Handles Cancel on the GPS-disabled dialog: it shows the speedometerCantDisplayMsg string as a
 * toast, closes the dialog and clears dialogShown, so a later settings result can show the dialog
 * again.
 */
package app.compass.ui;

import android.content.DialogInterface;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;

import app.compass.sensor.ToastUtil;

/**
 * Handler for the Cancel button on the GPS disabled dialog.
 */
public class NoGpsCancelListener implements DialogInterface.OnClickListener {
    public final LocationPermissionActivity activity;

    public NoGpsCancelListener(LocationPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ToastUtil.showToast(this.activity, this.activity.getResources().getString(R.string.speedometerCantDisplayMsg));
        dialog.cancel();
        this.activity.dialogShown = false;
    }
}
