/*
 * Handles the reply to a route request for AreaMeasureActivity. When the reply's body holds at
 * least one route, the first route is stored on the activity and drawn through the activity's
 * NavigationMapRoute, and its c() value is shown in kilometres. A failure shows the error message
 * as a toast. Both outcomes end by hiding the progress bar.
 */
package app.compass.ui;

import android.view.View;

import app.compass.sensor.ToastUtil;

import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AreaMeasureActivity;

import d.d.b.a.a.j.l0;

import java.text.DecimalFormat;

public class AreaRouteCallback implements g.d_2<l0> {
    public final AreaMeasureActivity activity;

    public AreaRouteCallback(AreaMeasureActivity areaMeasureActivity) {
        this.activity = areaMeasureActivity;
    }

    @Override
    public void a(g.b_2<l0> call, g.n<l0> response) {
        // A null body or an empty route list skips the drawing but still falls through to hiding
        // the progress bar.
        if (response.b != null && response.b.f().size() >= 1) {
            this.activity.route = response.b.f().get(0);
            if (this.activity.navigationMapRoute != null) {
                this.activity.navigationMapRoute.j();
            } else {
                this.activity.navigationMapRoute = new NavigationMapRoute(null, this.activity.mapView, this.activity.mapboxMap, R.style.NavigationMapRoute);
            }
            this.activity.navigationMapRoute.h(this.activity.route);
            // Example: c() = 12345.6 gives 12.3456, formatted with three decimals as "12.346 Km".
            DecimalFormat decimalFormat = new DecimalFormat("##,##,##,###.000");
            this.activity.v().t(decimalFormat.format(this.activity.route.c() / 1000.0d) + " Km");
        }
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.progressBar.b();
    }

    @Override
    public void b(g.b_2<l0> call, Throwable throwable) {
        ToastUtil.showToast(this.activity, throwable.getMessage());
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.progressBar.b();
    }
}
