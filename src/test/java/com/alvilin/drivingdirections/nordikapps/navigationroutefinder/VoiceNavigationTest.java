/*
 * Drives the voice-navigation activity with the device located at HERE. setUp allows location
 * before building the activity, then idles so the map and position are ready. tap() turns a camera
 * position into a map point by tapping the view's centre. place() builds the search result that
 * onActivityResult reads, with request code 1 for the origin and 2 for the destination. Tests then
 * check the activity's fields and the map view's routeLine; routes draw on the looper, so
 * routeLine is read after AppHost.idle().
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AlviLinActivity;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The voice-navigation screen: map taps, place search, travel modes, swap, back and start. */
@RunWith(RobolectricTestRunner.class)
public class VoiceNavigationTest {
    /**
     * Longitude comes first: latitude is 48.853. This is the device position and becomes the
     * origin after a map tap.
     */
    private static final Point HERE = Point.fromLngLat(2.3499, 48.853);
    /**
     * Rebuilt by withoutLocationOneEndDrawsNothing after location is denied.
     */
    private AlviLinActivity a;

    @Before
    public void setUp() {
        // Must come before the activity is built, or setup finds no location.
        AppHost.allowLocation(true, HERE.latitude(), HERE.longitude());
        a = Robolectric.buildActivity(AlviLinActivity.class).setup().get();
        AppHost.idle();
    }

    /** Taps the map's middle with the camera on the given place. */
    private void tap(double lat, double lng) {
        // A 400 by 400 layout puts the centre at (200, 200). Without layout the view has no size,
        // and the touch has no map point to resolve to.
        a.mapView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        a.mapView.layout(0, 0, 400, 400);
        // Centring the camera on the target at zoom 10 makes the centre touch resolve to (lat,
        // lng).
        a.mapboxMap.c(new CameraPosition(new LatLng(lat, lng), 10, -1, -1), 0);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and spot form a tap rather than a drag.
        a.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        a.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 200, 0));
        AppHost.idle();
    }

    private Intent place(String name, double lat, double lng) {
        // Coordinates are written longitude first, as GeoJSON orders them. The name fills both
        // text and place_name.
        return new Intent().putExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat",
                "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lng + "," + lat
                        + "]},\"properties\":{},\"text\":\"" + name + "\",\"place_name\":\"" + name + "\"}");
    }

    @Test
    public void mapTapRoutesFromDeviceToTappedPoint() {
        // The tapped point becomes the destination, shown to four decimals: 48.85837 gives
        // "48.8584", and 2.2945 stays "2.2945", joined by " , ".
        tap(48.85837, 2.2945);
        assertEquals(HERE, a.originPoint);
        assertEquals(48.85837, a.destinationPoint.latitude(), 1e-9);
        assertEquals("48.8584 , 2.2945", a.destinationText.getText().toString());
        assertEquals(View.VISIBLE, a.locationSetLayout.getVisibility());
        assertNotNull(a.route);
        assertNotNull(a.navigationMapRoute);
        assertEquals(View.VISIBLE, a.startNavigationButton.getVisibility());
    }

    @Test
    public void searchSetsEachEndAndOffersCurrentLocation() {
        // The search view opens the destination search. Its options carry an injected first entry
        // that must read "Current Location".
        a.searchView.performClick();
        IntentForResult search = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, search.requestCode);
        assertEquals(PlaceAutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());
        d.d.d.u.b.a.c.c_2 options = (d.d.d.u.b.a.c.c_2) search.intent
                .getSerializableExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions");
        assertEquals("Current Location", d.d.b.c.a.d.i.c(options.injected.get(0)).i());
        a.destinationText.performClick();
        assertEquals(2, shadowOf(a).getNextStartedActivityForResult().requestCode);
        a.currentPositionText.performClick();
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);

        // With only the origin searched, there is no destination yet, so no route exists.
        a.onActivityResult(1, Activity.RESULT_OK, place("Louvre", 48.8606, 2.3376));
        AppHost.idle();
        assertEquals("Louvre", a.currentPositionText.getText().toString());
        assertEquals(Point.fromLngLat(2.3376, 48.8606), a.originPoint);
        assertNull(a.route);

        a.onActivityResult(2, Activity.RESULT_OK, place("Eiffel Tower", 48.8584, 2.2945));
        AppHost.idle();
        assertEquals("Eiffel Tower", a.destinationText.getText().toString());
        assertEquals(Point.fromLngLat(2.2945, 48.8584), a.destinationPoint);
        // The line starts at the searched origin, not at HERE, so a later destination must not
        // reset the origin.
        assertEquals(Point.fromLngLat(2.3376, 48.8606), a.mapView.routeLine.get(0)); // the searched origin stays
    }

    @Test
    public void withoutLocationOneEndDrawsNothing() {
        // Denying both permissions and rebuilding gives an activity with no device position.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        a = Robolectric.buildActivity(AlviLinActivity.class).setup().get();
        AppHost.idle();
        a.onActivityResult(2, Activity.RESULT_OK, place("Eiffel Tower", 48.8584, 2.2945));
        assertEquals("Eiffel Tower", a.destinationText.getText().toString());
        // With one end only, neither a mode change nor a swap may request or draw a route.
        a.cyclingLayout.performClick();
        a.findViewById(R.id.arrowReplaceBtn).performClick();
        AppHost.idle();
        assertNull(a.route);
        assertNull(a.mapView.routeLine);
    }

    @Test
    public void travelModeTileHighlightsAndRedraws() {
        tap(48.85837, 2.2945);
        a.cyclingLayout.performClick();
        // The chosen tile's text gets -1, while the other tiles keep textColor.
        assertEquals(-1, a.cycleText.getCurrentTextColor());
        assertEquals(a.textColor, a.drivingText.getCurrentTextColor());
        assertEquals("cycling", a.profile);
        AppHost.idle();
        // Idling lets the redraw finish, and the new route carries the cycling profile.
        assertEquals("cycling", a.route.profile);
        a.findViewById(R.id.arrowReplaceBtn).performClick();
        a.walkingLayout.performClick();
        AppHost.idle();
        // Changing mode after a swap keeps the swapped order, so the line starts at
        // destinationPoint.
        assertEquals(a.destinationPoint, a.mapView.routeLine.get(0)); // still swapped
    }

    @Test
    public void swapArrowSwapsEndsAndTwiceRestores() {
        tap(48.85837, 2.2945);
        View swap = a.findViewById(R.id.arrowReplaceBtn);
        // One swap exchanges the texts and colours the origin marker red; a second swap restores
        // both and colours the destination marker red.
        swap.performClick();
        AppHost.idle();
        assertEquals("Current Location", a.destinationText.getText().toString());
        assertEquals("48.8584 , 2.2945", a.currentPositionText.getText().toString());
        assertEquals(new PorterDuffColorFilter(a.redColor, PorterDuff.Mode.SRC_ATOP), a.originMarker.getColorFilter());
        assertEquals(a.destinationPoint, a.mapView.routeLine.get(0));
        swap.performClick();
        AppHost.idle();
        assertEquals("Current Location", a.currentPositionText.getText().toString());
        assertEquals("48.8584 , 2.2945", a.destinationText.getText().toString());
        assertEquals(new PorterDuffColorFilter(a.redColor, PorterDuff.Mode.SRC_ATOP), a.destinationMarker.getColorFilter());
        assertEquals(a.originPoint, a.mapView.routeLine.get(0));
    }

    @Test
    public void backClearsRouteThenFinishes() {
        tap(48.85837, 2.2945);
        // The back arrow clears the line and shows the toolbar again without finishing.
        a.findViewById(R.id.arrowBackBtn).performClick();
        assertNull(a.mapView.routeLine);
        assertEquals(View.VISIBLE, a.toolbarCardView.getVisibility());
        assertEquals(View.GONE, a.startNavigationButton.getVisibility());
        tap(48.85837, 2.2945);
        // While a route is shown, back only clears it and hides locationSetLayout; the next back
        // press finishes the activity.
        a.onBackPressed();
        assertNull(a.mapView.routeLine);
        assertEquals(View.GONE, a.locationSetLayout.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void startNavigationStoresRouteAndOpensNavigation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // The old offline path is seeded so the test can show that starting navigation removes it.
        prefs.edit().putString("offline_path_key", "old").apply();
        tap(48.85837, 2.2945);
        a.startNavigationButton.performClick();
        // Starting stores the route's b() text as route_json, turns simulation off and opens
        // MapboxNavigationActivity.
        assertEquals(a.route.b(), prefs.getString("route_json", null));
        assertFalse(prefs.getBoolean("navigation_view_simulate_route", true));
        assertFalse(prefs.contains("offline_path_key"));
        assertEquals(MapboxNavigationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
