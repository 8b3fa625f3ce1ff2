package app.compass.ui;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;

/**
 * Ad callback for MainActivity: starts the pending intent when the ad goes
 * away and drops the ad reference once it is shown.
 */
public class MainActivityAdListener extends d.c.b.a.a.k {
    public final MainActivity.AdListener owner;
    public MainActivityAdListener(MainActivity.AdListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Starts nextIntent and sets adState to 1 when a() is called.
        this.owner.activity.checkAndStart(this.owner.activity.nextIntent);
        this.owner.activity.adState = 1;
    }

    @Override
    public void c() {
        // Clears the stored ad so the same instance is not shown again.
        this.owner.activity.interstitialAd = null;
    }
}
