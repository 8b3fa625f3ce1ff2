/*
 * Lets the user choose an origin and a destination, place a marker for each and send a request for
 * the two points. Tapping either text field opens a place search. The static activePlaceRequest
 * records which field the search serves (1 for origin, anything else for destination).
 * onActivityResult reads that value to fill the matching field, move the camera and call
 * dropMarker, which replaces the matching marker and stores its Point. When d receives the map, it
 * loads a style and, with location permission and GPS on, activates the location component and
 * reverse-geocodes the device position into the origin hint. The calculate button checks the
 * fields and passes the stored points to an f0 request with AreaRouteCallback; the close button
 * clears markers, route and fields.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.compass.ui.AreaRouteCallback;
import app.compass.ui.LocationPermissionActivity;
import app.compass.ui.MapStyleMenuListener;

import c.b.h.p0;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.view.SymmetricProgressBar;

import d.d.b.a.a.j.m0;
import d.d.d.d_2;
import d.d.d.f_2;
import d.d.d.n.j;
import d.d.d.n.k;
import d.d.d.p.e0;
import d.d.d.p.i;
import d.d.d.p.v;
import d.d.d.p.x;
import d.d.d.p.y;
import d.d.d.p.z;
import d.d.e.a.a.b.e.f0;
import d.d.e.a.a.b.e.j0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AreaMeasureActivity extends LocationPermissionActivity implements z {

    public ImageView closeButton;
    public Button calculateButton;
    public EditText originInput;
    public EditText destinationInput;


    public MapView mapView;
    public FloatingActionButton stylesFab;
    /**
     * Id looked up in the current style in onActivityResult; when the lookup gives null, the
     * source update is skipped but the camera move and marker still happen.
     */
    public String geojsonSourceLayerId = "geojsonSourceLayerId";
    public NavigationMapRoute navigationMapRoute;
    // variables for adding a marker
    public Marker startMarker;
    public Marker endMarker;
    /**
     * Set only in d; stays null until the map arrives, which is why onActivityResult and the
     * styles button check it.
     */
    public v mapboxMap;
    /**
     * Address line from reverse geocoding; the calculate check compares the origin hint with it to
     * tell whether the hint still shows the device address.
     */
    public String originAddress;
    public SymmetricProgressBar progressBar;
    public j locationComponent;

    /**
     * Built with Point.fromLngLat, so longitude comes first; the calculate button sends these
     * points, not the field text.
     */
    public Point startPoint;
    public Point endPoint;
    /**
     * Static, so it holds the request code of the last search started from any instance; both
     * onActivityResult and dropMarker branch on it.
     */
    public static int activePlaceRequest = 1;

    public m0 route;

    /**
     * Fills the places plugin extras: the access token from d_2.a() (or the string resource when
     * that is null), options from the c_2 builder, and an empty country list. The request code is
     * recorded before the activity starts so the result can be matched to it.
     */
    public static void startPlaceSearch(AreaMeasureActivity activity, int requestCode) {
        ArrayList<String> countries = new ArrayList<>();
        Intent intent = new Intent();
        intent.putExtra(
                "com.mapbox.mapboxsdk.plugins.places.accessToken",
                d_2.a() != null ? d_2.a() : activity.getString(R.string.access_token));
        d.d.d.u.b.a.c.c_2.a optionsBuilder = d.d.d.u.b.a.c.c_2.c();
        optionsBuilder.a(Color.parseColor("#EEEEEE"));
        optionsBuilder.c(10);
        intent.putExtra(
                "com.mapbox.mapboxsdk.plugins.places.placeOptions",
                optionsBuilder.b(2));
        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
        intent.setClass(activity, PlaceAutocompleteActivity.class);
        activePlaceRequest = requestCode;
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Vibration length in milliseconds passed to both vibrate paths.
     */
    public int vibrationDuration = 100;

    /**
     * Helper method for adding a marker to the map.
     */
    public final void dropMarker(LatLng point) {
        // The vibration, then a marker on the side picked by activePlaceRequest. Both branches are
        // the same apart from which marker and point fields they touch.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Vibrate for given milliseconds
        if (vibrator != null) {
            // VibrationEffect.createOneShot exists from API 26 (O); older devices use the
            // vibrate(long) overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                        VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(vibrationDuration);
            }
        }

        // After an origin search (code 1) this replaces the start marker; after a destination
        // search (code 2) the else branch replaces the end marker.
        if (activePlaceRequest == 1) {
            if (startMarker != null) {
                // The old start marker goes to mapboxMap.j before its field is overwritten below.
                mapboxMap.j(startMarker);
            }
            x markers = mapboxMap.k.i;
            Marker marker = new Marker(point, null, null, null);
            i iconManager = markers.c;
            d.d.d.h.d_2 icon = marker.f;
            // With no icon on the marker, iconManager.d supplies one. Otherwise the manager's c
            // and d_4 grow to the largest icon size seen: a 48×64 bitmap against stored 40×40 sets
            // them to 48 and 64.
            if (icon == null) {
                icon = iconManager.d(marker);
            } else {
                Bitmap bitmap = icon.a();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width > iconManager.c) {
                    iconManager.c = width;
                }
                if (height > iconManager.d_4) {
                    iconManager.d_4 = height;
                }
            }
            iconManager.a(icon);
            marker.j = markers.c.b(icon);
            // Stays 0 when markers.a is null, and the marker is then stored under id 0.
            long markerId = 0L;
            y nativeMap = markers.a;
            if (nativeMap != null) {
                markerId = ((NativeMapView) nativeMap).g(marker);
            }
            marker.d_4 = mapboxMap;
            marker.c = markerId;
            markers.b.j(markerId, marker);
            startMarker = marker;
            // fromLngLat takes longitude first, so c() of the marker position supplies longitude
            // and b() latitude.
            startPoint = Point.fromLngLat(
                    marker.b().c(),
                    startMarker.b().b()
            );

        }else {
            // Same steps as the origin branch, applied to endMarker and endPoint.
            if (endMarker != null) {
                mapboxMap.j(endMarker);
            }
            x markers = mapboxMap.k.i;
            Marker marker = new Marker(point, null, null, null);
            i iconManager = markers.c;
            d.d.d.h.d_2 icon = marker.f;
            if (icon == null) {
                icon = iconManager.d(marker);
            } else {
                Bitmap bitmap = icon.a();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width > iconManager.c) {
                    iconManager.c = width;
                }
                if (height > iconManager.d_4) {
                    iconManager.d_4 = height;
                }
            }
            iconManager.a(icon);
            marker.j = markers.c.b(icon);
            long markerId = 0L;
            y nativeMap = markers.a;
            if (nativeMap != null) {
                markerId = ((NativeMapView) nativeMap).g(marker);
            }
            marker.d_4 = mapboxMap;
            marker.c = markerId;
            markers.b.j(markerId, marker);
            endMarker = marker;
            endPoint = Point.fromLngLat(
                    marker.b().c(),
                    endMarker.b().b()
            );
        }
    }

    /**
     * Acts only on an OK result whose request code equals activePlaceRequest, so a cancelled
     * search leaves fields and markers unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == activePlaceRequest) {

            // Retrieve selected location's CarmenFeature
            d.d.b.c.a.d.i selectedCarmenFeature = d.d.b.c.a.d.i.c(
                    data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));

            // Create a new FeatureCollection and add a new Feature to it using selectedCarmenFeature above.
            // Then retrieve and update the source designated for showing a selected location's symbol layer icon

            if (mapboxMap != null) {
                // With no style yet, nothing changes: no field text, no camera move and no marker.
                e0 style = mapboxMap.g();
                if (style != null) {
                    GeoJsonSource source = (GeoJsonSource) style.h(geojsonSourceLayerId);
                    if (source != null) {
                        source.b(FeatureCollection.fromFeatures(
                                new Feature[]{Feature.fromJson(selectedCarmenFeature.toJson())}));
                    }

                    // Move map camera to the selected location

                    mapboxMap.c(
                            f_2.d(new CameraPosition(
                                    new LatLng(((com.mapbox.geojson.Point) selectedCarmenFeature.d()).latitude(),
                                            ((com.mapbox.geojson.Point) selectedCarmenFeature.d()).longitude()),
                                    12.0, -1.0, -1.0)),
                            4000);

                    // The same coordinates the camera moves to, so the marker lands at the camera
                    // target.
                    LatLng markerLoc = new LatLng(
                            ((com.mapbox.geojson.Point) selectedCarmenFeature.d()).latitude(),
                            ((com.mapbox.geojson.Point) selectedCarmenFeature.d()).longitude()
                    );
                    String address = selectedCarmenFeature.i();
                    // The static code picks the field, and dropMarker reads the same code, so the
                    // text and the marker always go to the same side.
                    if (activePlaceRequest == 1) {
                        originInput.setText(address);
                    }else {
                        destinationInput.setText(address);
                    }
                    dropMarker(markerLoc);
                }
            }
        }
    }

    /**
     * Receives the map, stores it and loads the outdoors style. The location setup in the style
     * callback runs only when location permission is granted and GPS is on; otherwise the origin
     * hint is never filled from the device.
     */
    @Override
    public void d(final v map) {
        mapboxMap = map;

        mapboxMap.l("mapbox://styles/mapbox/outdoors-v11", new e0.c_2() {
            @Override
            public void a(e0 style) {
                if (hasLocationPermissions() && isGpsEnabled()) {
                            locationComponent =  map.j;
                            // The style is validated before b is called: null throws
                            // NullPointerException, and a style whose f flag is false throws
                            // IllegalArgumentException.
                            if (style == null) {
                                throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                            } else if (!style.f) {
                                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                            } else {
                                locationComponent.b(new k(AreaMeasureActivity.this, style, null, null, null, 0, true, null));
                            }
                            locationComponent.i(true);
                            locationComponent.h(24, null);
                            locationComponent.k(18);
                        locationComponent.c();
                        // n_2 is null until a fix is known; the hint then stays unchanged and
                        // originAddress stays null.
                        Location location = locationComponent.n_2;
                        if (location != null) {
                            Geocoder geocoder = new Geocoder(AreaMeasureActivity.this.getApplicationContext(),
                                    Locale.getDefault());
                            List<Address> addresses = null;
                            try {
                                // At most one result is asked for. An IOException is printed and
                                // leaves the hint as it was.
                                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(),
                                        1);
                                if (addresses != null && addresses.size() > 0) {
                                    // The hint doubles as the origin: the calculate button accepts
                                    // empty origin text while this hint shows the address.
                                    originAddress = addresses.get(0).getAddressLine(0);
                                    originInput.setHint(originAddress);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so it comes before the MapView in the layout is inflated.
        d_2.c(this, getString(R.string.access_token));
        setContentView(R.layout.activity_area_measure);

        Toolbar toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        v().n(true);
        originInput =  findViewById(R.id.current);
        destinationInput =  findViewById(R.id.destination);
        calculateButton =  findViewById(R.id.Route);
        closeButton =  findViewById(R.id.close);
        stylesFab =  findViewById(R.id.fabStyles);
        progressBar = findViewById(R.id.symmetricProgressBar);
        calculateButton.setText("Calculate Distance");
        v().t("Distance Measure");

        mapView =  findViewById(R.id.mapView);
        // Passes this activity, which implements z, so its d method can be given the map.
        mapView.d(this);

        originInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 marks an origin search; the destination field uses 2.
                startPlaceSearch(AreaMeasureActivity.this, 1);
            }
        });

        destinationInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPlaceSearch(AreaMeasureActivity.this, 2);
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String destination = destinationInput.getText().toString();
                String origin = originInput.getText().toString();

                // Once a failed check replaces the hint with "Select Origin Location", it no
                // longer equals originAddress, so later clicks need origin text until the close
                // button is used or a place is chosen.
                String hint = originInput.getHint().toString();


                // A route needs destination text and either origin text or the located address as
                // origin hint. For example, an empty origin with the hint set from the current
                // location, plus a chosen destination, is enough.
                if ((origin.equals("")&&!hint.equals(originAddress))|| destination.equals("")){
                    // Only one field is flagged per click: the origin whenever it is missing,
                    // otherwise the destination.
                    if (origin.equals("")&&!hint.equals(originAddress)){
                        originInput.setHint("Select Origin Location");
                        originInput.setHintTextColor(getResources().getColor(R.color.mapboxRed));

                    }else {
                        destinationInput.setHint("Select Destination");
                        destinationInput.setHintTextColor(getResources().getColor(R.color.mapboxRed));

                    }
                }else {
                    // The request uses the points of the dropped markers, not the text in the
                    // fields; an empty origin is the located device.
                    Point originPoint = origin.equals("") ? Point.fromLngLat(locationComponent.n_2.getLongitude(), locationComponent.n_2.getLatitude()) : startPoint;

                    // The progress bar is shown and a() is called before the request, and
                    // AreaRouteCallback receives this activity.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.a();
                    f0.b_2 builder = f0.a(AreaMeasureActivity.this);

                    // d_2.a() is the value startPlaceSearch puts as the access token, used here
                    // without the resource fallback.
                    builder.a(d_2.a());
                    // Builder field c receives the origin and d_4 the destination, each wrapped in
                    // j0 with no other arguments.
                    builder.c = new j0(originPoint,  null,  null);
                    builder.d_4 = new j0(endPoint,  null,  null);
                    f0 directionsRequest = builder.b();

                    directionsRequest.c(new AreaRouteCallback(AreaMeasureActivity.this));
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the red hint colors that a failed calculate check set.
                originInput.setHintTextColor(getResources().getColor(R.color.app_text_color_light));
                destinationInput.setHintTextColor(getResources().getColor(R.color.app_text_color_light));

                // Fields are nulled after j so that a later dropMarker does not hand the same
                // marker to j again. startPoint and endPoint keep their values, but the emptied
                // destination field blocks a new request until a place is chosen again.
                if (startMarker != null) {
                    mapboxMap.j(startMarker);
                    startMarker = null;
                }if (endMarker != null) {
                    mapboxMap.j(endMarker);
                    endMarker = null;
                }
                if (navigationMapRoute != null) {
                    navigationMapRoute.j();
                }
                originInput.setText("");
                destinationInput.setText("");
                // Restores the title that was set in onCreate.
                v().t("Distance Measure");

            }
        });
        stylesFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapboxMap != null) {
                    // Creates a popup menu with the style options for the map
                    p0 popupMenu = new p0(AreaMeasureActivity.this, view);

                    // Adds listener for clicks on the popup menu items
                    popupMenu.e = new MapStyleMenuListener(mapboxMap);
                    popupMenu.a(R.menu.menu_map_type);
                    popupMenu.b();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Activity lifecycle methods forwarded to the map view
     */
    @Override
    public void onStart() {
        // Each lifecycle method runs the superclass first and then the matching MapView call.
        super.onStart();
        mapView.k();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.i();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.h();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.l();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.j(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.g();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.f();
    }
}
