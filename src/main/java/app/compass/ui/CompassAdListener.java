/*
 * Makes the stored AdView visible when e() runs; the activity passed to the constructor is not
 * kept.
 */
package app.compass.ui;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Makes the Compass Activity's AdView visible when notified.
 */
public class CompassAdListener extends d.c.b.a.a.c_2 {
    public final AdView adView;

    public CompassAdListener(LocationPermissionActivity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void e() {
        this.adView.setVisibility(View.VISIBLE);
    }
}
