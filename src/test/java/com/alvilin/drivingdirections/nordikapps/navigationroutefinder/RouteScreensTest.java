/*
 * Drives the two route screens under Robolectric. Each test opens a screen with open(), clicks its
 * views and answers the place search by delivering activity results. pick() answers one
 * autocomplete launch and checks the box text, the camera and the newest map entry. route() chains
 * two picks and a Route click, idling between the click and the check of the drawn line. Work
 * posted by a click runs only on AppHost.idle(), so the progress bar read through bar() stays
 * VISIBLE until then. SCREENS holds the classes that the shared tests loop over.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.compass.ui.AreaRouteCallback;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AreaMeasureActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.RouteFinderActivity;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.turf.TurfMeasurement;

import d.d.b.c.a.d.f_2;
import d.d.d.p.v;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Route finder and distance measure: place search, markers, route, hints, clearing and map styles. */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {
    /**
     * Point.fromLngLat takes longitude first, so OSLO has latitude 59.91. Drawn route lines are
     * compared with these points by equals.
     */
    static final Point OSLO = Point.fromLngLat(10.75, 59.91), BERGEN = Point.fromLngLat(5.32, 60.39),
            TRONDHEIM = Point.fromLngLat(10.39, 63.43);
    /**
     * Shared tests loop over both classes, so a behaviour change in only one screen fails there.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(RouteFinderActivity.class, AreaMeasureActivity.class);

    @Test
    public void routeFinderPicksPlacesAndDrawsRoute() {
        RouteFinderActivity a = open(RouteFinderActivity.class);
        route(a);
        assertNotNull(a.route);
    }

    @Test
    public void areaMeasureShowsRouteDistanceInKm() {
        AreaMeasureActivity a = open(AreaMeasureActivity.class);
        assertEquals("Distance Measure", a.getActionBar().getTitle());
        route(a);
        // After the route, the title becomes the TurfMeasurement distance between the two picked
        // points, formatted to three decimals with " Km" appended.
        assertEquals(String.format("%.3f Km", TurfMeasurement.distance(OSLO, BERGEN)), a.getActionBar().getTitle());
        // Forcing the bar VISIBLE first means the next check can only pass if the callback itself
        // hides it.
        a.progressBar.setVisibility(View.VISIBLE);
        // The callback is called directly with no idle afterwards, so the hide must happen inside
        // the call.
        new AreaRouteCallback(a).a(null, new g.n<>(new g.n.Raw(422), null)); // an answer with no route
        assertEquals(View.GONE, bar(a));
    }

    @Test
    public void routeNeedsOriginOrLocatedHintAndDestination() {
        for (Class<? extends Activity> c : SCREENS) {
            // With a destination but no origin, Route turns the empty origin hint into a red
            // prompt instead of starting a request.
            Activity a = open(c); // not located: the hint stays "Origin"
            TextView from = a.findViewById(R.id.current);
            pick(a, R.id.destination, 2, BERGEN, "Bergen");
            click(a, R.id.Route);
            assertEquals("Select Origin Location", from.getHint().toString());
            assertEquals(a.getColor(R.color.mapboxRed), from.getCurrentHintTextColor());
            // A second click proves the prompt text is not read as an origin: no request starts
            // and the bar stays GONE.
            click(a, R.id.Route); // the red prompt is no origin either
            assertEquals(View.GONE, bar(a));

            // A fresh activity drops the destination from the first half. Now only the origin is
            // set, so the destination box gets the red prompt.
            a = open(c);
            pick(a, R.id.current, 1, OSLO, "Oslo");
            click(a, R.id.Route);
            TextView to = a.findViewById(R.id.destination);
            assertEquals("Select Destination", to.getHint().toString());
            assertEquals(a.getColor(R.color.mapboxRed), to.getCurrentHintTextColor());
            assertEquals(View.GONE, bar(a));
        }
    }

    /** The geocoder of a device in Trondheim. */
    @Implements(Geocoder.class)
    public static class TrondheimGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Torvet, Trondheim");
            return Arrays.asList(address);
        }
    }

    @Test
    @Config(shadows = TrondheimGeocoder.class)
    public void locatedHintRoutesFromDeviceEvenAfterClose() {
        for (Class<? extends Activity> c : SCREENS) {
            // Location must be allowed before the activity is built, so that setup can fill the
            // hint from the geocoder.
            AppHost.allowLocation(true, TRONDHEIM.latitude(), TRONDHEIM.longitude());
            Activity a = open(c);
            TextView from = a.findViewById(R.id.current);
            assertEquals("Torvet, Trondheim", from.getHint().toString());
            route(a);
            // Close clears the boxes, yet the located hint still counts as the origin. Route with
            // only a destination then draws Trondheim to Bergen.
            click(a, R.id.close);
            pick(a, R.id.destination, 2, BERGEN, "Bergen");
            click(a, R.id.Route);
            AppHost.idle();
            assertEquals(Arrays.asList(TRONDHEIM, BERGEN), ((MapView) a.findViewById(R.id.mapView)).routeLine);
        }
    }

    @Test
    public void closeClearsBoxesMarkersAndRoute() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            CharSequence title = a.getActionBar().getTitle();
            TextView from = a.findViewById(R.id.current);
            // Route with both boxes empty turns the hint red. Close must restore the light hint
            // colour even when no route exists.
            click(a, R.id.Route);
            click(a, R.id.close); // no route yet
            assertEquals(a.getColor(R.color.app_text_color_light), from.getCurrentHintTextColor());
            route(a);
            click(a, R.id.close);
            assertEquals("", from.getText().toString());
            assertEquals("", ((TextView) a.findViewById(R.id.destination)).getText().toString());
            // The two entries route() found after its picks must all be gone.
            assertEquals(0, map(a).k.d_4.size());
            assertNull(((MapView) a.findViewById(R.id.mapView)).routeLine);
            // AreaMeasureActivity's title changed to the distance in route(), so close has to put
            // the opening title back.
            assertEquals(title, a.getActionBar().getTitle());
        }
    }

    @Test
    public void stylesButtonOffersSixStylesAndLoadsPick() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            View mapView = a.findViewById(R.id.mapView);
            click(a, R.id.fabStyles);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The popup is read back through ShadowPopupMenu as the newest PopupMenu shown.
            assertEquals(6, menu.getMenu().size());
            // The menu listener is called directly. After idling, each chosen style must leave its
            // own background colour on the map view.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionDark));
            AppHost.idle();
            assertEquals(0xFF263238, ((ColorDrawable) mapView.getBackground()).getColor());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionBoxStreet));
            AppHost.idle();
            assertEquals(0xFFEDE9E0, ((ColorDrawable) mapView.getBackground()).getColor());
        }
    }

    /** Picks Oslo then Bergen, checking box, marker and camera each time, then asks for the route. */
    static void route(Activity a) {
        v map = map(a);
        pick(a, R.id.current, 1, OSLO, "Oslo");
        pick(a, R.id.destination, 2, BERGEN, "Bergen");
        // Each pick adds one entry, so two picks leave two.
        assertEquals(2, map.k.d_4.size());
        click(a, R.id.Route);
        // Checked before idling: the request is still pending, so the bar is shown, and the line
        // appears only after AppHost.idle().
        assertEquals(View.VISIBLE, bar(a));
        AppHost.idle();
        assertEquals(Arrays.asList(OSLO, BERGEN), ((MapView) a.findViewById(R.id.mapView)).routeLine);
        assertEquals(View.GONE, bar(a));
    }

    /**
     * box is the view clicked, and code is the request code it must launch with. In these tests, 1
     * is the origin box and 2 the destination box.
     */
    static void pick(Activity a, int box, int code, Point p, String name) {
        click(a, box);
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PlaceAutocompleteActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(code, sent.requestCode);
        // The feature carries p and name as both of its name fields. Its JSON goes back under the
        // extra key that the screen reads the picked place from.
        String json = new f_2("Feature", null, null, p, new JsonObject(), name, name,
                null, null, null, null, null, null, null, null).toJson();
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat", json));
        assertEquals(name, ((TextView) a.findViewById(box)).getText().toString());
        v map = map(a);
        // Deltas of 0 demand exact equality: b() must equal the latitude, c() the longitude, and
        // the zoom must be 12.
        assertEquals(p.latitude(), map.camera.target.b(), 0);
        assertEquals(p.longitude(), map.camera.target.c(), 0);
        assertEquals(12.0, map.camera.zoom, 0);
        // The entry at the last key index is taken as the one just added. It must be a Marker at
        // the picked latitude.
        long newest = map.k.d_4.keyAt(map.k.d_4.size() - 1);
        assertEquals(p.latitude(), ((Marker) map.k.d_4.get(newest)).b().b(), 0);
    }

    static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        // Every test relies on this idle, so that its clicks find the map and style ready.
        AppHost.idle(); // map ready, style loaded
        return a;
    }

    static v map(Activity a) {
        // Each screen keeps its own field; any other activity class would throw
        // ClassCastException.
        return a instanceof RouteFinderActivity ? ((RouteFinderActivity) a).mapboxMap : ((AreaMeasureActivity) a).mapboxMap;
    }

    static void click(Activity a, int id) {
        // performClick runs the listener at once; anything it posts waits for AppHost.idle().
        a.findViewById(id).performClick();
    }

    static int bar(Activity a) {
        return a.findViewById(R.id.symmetricProgressBar).getVisibility();
    }
}
