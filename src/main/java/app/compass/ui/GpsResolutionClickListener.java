package app.compass.ui;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * Handler for the enable button on the Dialog that will be displayed if
 * GPS is disabled.
 */
public class GpsResolutionClickListener implements DialogInterface.OnClickListener {
    /**
     *  Activity which shows the GPS dialog
     */
    public final LocationPermissionActivity activity;

    public GpsResolutionClickListener(LocationPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses settingsStatus stored by the most recent settings check.
        try {
            // Starts the resolution for the location settings, if there is one.
            Status status = this.activity.settingsStatus;
            PendingIntent resolutionPendingIntent = status.f;
            boolean isResolvable = (resolutionPendingIntent != null);
            if (isResolvable) {
                d.b.a.g_2.h(resolutionPendingIntent);
                // Request code 1 must match the case in
                // LocationPermissionActivity.onActivityResult, which starts pendingIntent on
                // RESULT_OK.
                this.activity.startIntentSenderForResult(resolutionPendingIntent.getIntentSender(), 1, null, 0, 0, 0);
            }
        } catch (IntentSender.SendIntentException sendEx) {
            // Ignore the error.
        }

        // Runs on every path, including no resolution or a send failure, so a later check can show
        // the dialog again.
        dialog.cancel();
        this.activity.dialogShown = false;
    }
}
