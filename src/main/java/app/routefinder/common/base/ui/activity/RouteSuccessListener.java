/*
 * Passes a route request's outcome back to RouteFinderActivity by writing its public fields. On a
 * response with at least one route, it stores the first route and hands it to one
 * NavigationMapRoute kept on the activity, which is created on first use and then reused. Success
 * and failure both stop and hide the progress bar.
 */
package app.routefinder.common.base.ui.activity;

import android.view.View;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.RouteFinderActivity;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;

import d.d.b.a.a.j.l0;

/**
 * Route callback of RouteFinderActivity: a() draws the first route of a response and b() handles a
 * failure; both hide the progress bar.
 */
public class RouteSuccessListener implements g.d_2<l0> {
    public final RouteFinderActivity activity;

    public RouteSuccessListener(RouteFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g.b_2<l0> call, g.n<l0> response) {
        // When response.b is null or f() is empty, the stored route and the map stay as they were.
        if (response.b != null && response.b.f().size() >= 1) {
            this.activity.route = response.b.f().get(0);
            if (this.activity.navigationMapRoute != null) {
                this.activity.navigationMapRoute.j();
            } else {
                // The instance is built once and kept on the activity, so later responses reuse it
                // rather than create another.
                this.activity.navigationMapRoute = new NavigationMapRoute(null, this.activity.mapView, this.activity.mapboxMap, R.style.NavigationMapRoute);
            }
            this.activity.navigationMapRoute.h(this.activity.route);
        }
        // This runs whether or not the response held a route, so the bar stops once any response
        // arrives.
        this.activity.symmetricProgressBar.setVisibility(View.GONE);
        this.activity.symmetricProgressBar.b();
    }

    @Override
    public void b(g.b_2<l0> call, Throwable throwable) {
        this.activity.symmetricProgressBar.setVisibility(View.GONE);
        this.activity.symmetricProgressBar.b();
    }
}
