/*
 * Holds a MainActivity for the d.c.b.a.a.b0.b_2.c_2 interface; no methods are declared here.
 */
package app.compass.ui;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;

public class MainActivityListener implements d.c.b.a.a.b0.b_2.c_2 {
    public final MainActivity activity;
    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
