package app.compass.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;

/**
 * Handles the situation where the user has tapped "Rate us" on the
 * exit confirmation dialog.
 */
public class MainRateClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity that opens the app's store page
     */
    public final MainActivity activity;

    public MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Builds the store URL from this app's own package name.
        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Throws ActivityNotFoundException if no installed app handles the link.
        activity.startActivity(intent);
    }
}
