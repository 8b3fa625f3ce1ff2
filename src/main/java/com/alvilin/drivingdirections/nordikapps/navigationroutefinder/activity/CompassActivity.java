/*
 * Shows a map with the user's location and a compass, and lets a place search move the camera to
 * the chosen result. onCreate sets up the access token, binds the views, connects the compass
 * sensor listener to a CompassOrientationBridge for this activity, and loads an ad into the
 * AdView. When the map is ready, d(v) loads the outdoors style and, given permission and GPS,
 * activates the location component. The search button starts the autocomplete screen with request
 * code 1, and onActivityResult places the returned feature on the map. Lifecycle callbacks are
 * passed on to the MapView, and the sensor listener is registered and unregistered with them.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;

import d.d.b.c.a.d.i;
import d.d.d.d_2;
import d.d.d.f_2;
import d.d.d.n.j;
import d.d.d.n.k;
import d.d.d.p.e0;
import d.d.d.p.v;
import d.d.d.p.z;
import app.compass.ui.LocationPermissionActivity;
import app.compass.ui.CompassAdListener;
import app.compass.ui.CompassOrientationBridge;
import app.compass.sensor.CompassSensorListener;
import app.compass.sensor.DirectionFormatter;

import java.util.ArrayList;

public class CompassActivity extends LocationPermissionActivity implements z {


    /**
     * Gets every lifecycle callback below (start, resume, pause, stop, destroy, low memory, save
     * state), as a MapView needs.
     */
    public MapView mapView;
    /**
     * Null until d(v) runs, so onActivityResult checks it before use.
     */
    public v mapboxMap;
    /**
     * Assigned inside the style callback, and only when location permission and GPS are both
     * available, so it can stay null.
     */
    public j locationComponent;

    public Button startButton;
    public Button searchButton;
    public Spinner spinner;

    /**
     * Looked up in the loaded style when a search result arrives; if the lookup returns null, only
     * the camera moves.
     */
    public String sourceLayerId = "geojsonSourceLayerId";
    public static final int DEFAULT_INDEX=0;

    public TextView azimuthText;
    public ImageView compassImage;
    public LinearLayout compassLayout;
    public DirectionFormatter directionFormatter;
    public CompassSensorListener compassSensorListener;
    public float currentDegree;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            // Retrieve selected location's CarmenFeature
            i selectedCarmenFeature = i.c(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));

            // Create a new FeatureCollection and add a new Feature to it using selectedCarmenFeature above.
            // Then retrieve and update the source designated for showing a selected location's symbol layer icon

                if (mapboxMap != null) {

                    // A null style means none has loaded yet, so both the source update and the
                    // camera move are skipped.
                    e0 style = mapboxMap.g();
                    if (style != null) {
                        GeoJsonSource source = (GeoJsonSource) style.h(sourceLayerId);
                        if (source != null) {
                            // The selected feature is round-tripped through JSON into a Feature
                            // and wrapped in a one-element FeatureCollection.
                            source.b(FeatureCollection.fromFeatures(
                                    new Feature[]{Feature.fromJson(selectedCarmenFeature.toJson())}));
                        }
                        // Move map camera to the selected location
                        // The feature's geometry must be a Point or the cast throws. LatLng takes
                        // latitude first, while the Point keeps longitude and latitude separately.
                        LatLng newpos = new LatLng(((Point) selectedCarmenFeature.d()).latitude(), ((Point) selectedCarmenFeature.d()).longitude());
                        // Targets the selected point at zoom 12.0, with -1.0 passed for tilt and
                        // for bearing, and 4000 as the second argument of the camera call.
                        mapboxMap.c(f_2.d(
                                new CameraPosition(newpos, 12.0, -1.0, -1.0)), 4000);
                    }

                }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called with the access token before super.onCreate and setContentView, so it comes
        // before the layout holding the MapView is inflated.
        d_2.c(this, getString(R.string.access_token));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_gps_compass);


        Toolbar toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        v().o(true);
        v().r(true);
        v().n(true);

        startButton = findViewById(R.id.startButton);
        searchButton = findViewById(R.id.search);
        spinner = findViewById(R.id.spiner);
        mapView = findViewById(R.id.mapView);
        // Passes this activity, which implements z, to the map view; d(v) below is this activity's
        // implementation of that interface.
        mapView.d(this);
        compassImage = findViewById(R.id.img_compass);
        azimuthText = findViewById(R.id.txt_azimuth);
        compassLayout = findViewById(R.id.linear);
        compassImage.setVisibility(View.VISIBLE);


        directionFormatter = new DirectionFormatter(this);
        // The sensor listener and its bridge must exist here, because onStart and onResume use its
        // sensorManager and sensors.
        compassSensorListener = new CompassSensorListener(this);
        compassSensorListener.listener = new CompassOrientationBridge(this);

        // The compass panel, search button, spinner and start button all start hidden, while
        // compassImage was set visible above.
        compassLayout.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list is passed as the countries extra.
                ArrayList<String> listCountry = new ArrayList<>();
                Intent intent = new Intent();
                // Uses the token returned by d_2.a() when it is non-null, otherwise the string
                // resource.
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken",
                        d_2.a() != null ? d_2.a() : getString(R.string.access_token));
                d.d.d.u.b.a.c.c_2.a placeOptionsBuilder = d.d.d.u.b.a.c.c_2.c();
                placeOptionsBuilder.a(Color.parseColor("#EEEEEE"));
                placeOptionsBuilder.c(10);
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", placeOptionsBuilder.b(2));
                intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", listCountry);
                intent.setClass(CompassActivity.this, PlaceAutocompleteActivity.class);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Loads the ad with a default request; CompassAdListener receives both this activity and
        // the view.
        AdView adView = findViewById(R.id.adView);
        d.c.b.a.a.f_2.a adRequestBuilder = new d.c.b.a.a.f_2.a();
        d.c.b.a.a.f_2 adRequest = new d.c.b.a.a.f_2(adRequestBuilder);
        adView.a(adRequest);
        adView.setAdListener(new CompassAdListener(this,adView));
    }

    @Override
    public void  onPause(){
        super.onPause();
        mapView.h();
        // Pairs with the registration in onResume, so the sensors stop delivering readings while
        // the screen is paused.
        compassSensorListener.sensorManager.unregisterListener(compassSensorListener);
    }

    @Override
    public void onResume(){
        super.onResume();
        mapView.i();
        // The same listener is registered for both the accelerometer and the magnetometer at
        // SENSOR_DELAY_GAME.
        compassSensorListener.sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassSensorListener.sensorManager.registerListener(compassSensorListener, compassSensorListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any exception from the map view or from sensor registration is caught here and does not
        // leave onStart.
        try {
            mapView.k();
            compassSensorListener.sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            compassSensorListener.sensorManager.registerListener(compassSensorListener, compassSensorListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }catch (Exception e){}

    }

    @Override
    public void d(v mapboxMap) {
        // Storing the map here is what lets onActivityResult go past its null check.
        this.mapboxMap = mapboxMap;

        // Loads the outdoors style URL; the callback receives the style object.
        mapboxMap.l("mapbox://styles/mapbox/outdoors-v11", new e0.c_2() {
            @Override
            public void a(e0 style) {
                // Location setup needs both inherited checks to pass; otherwise the map shows with
                // no location component.
                if (hasLocationPermissions() && isGpsEnabled()){
                    locationComponent = mapboxMap.j;
                    // Validate the activation options before activating the location component
                    if (style == null) {
                        // The null check and the loaded-flag check throw before activation, so the
                        // component is never activated with a missing or partly loaded style.
                        throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    if (!style.f) {
                        throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    locationComponent.b(new k(CompassActivity.this, style, null, null, null, 0, true, null));
                    // Only enable the component when a location permission is granted
                    if (c.i.c.a.a(CompassActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && c.i.c.a.a(CompassActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }else{
                        // Enable to make component visible
                        locationComponent.i(true);
                        // Set the component's camera mode
                        locationComponent.h(32, null);
                        // Set the component's render mode
                        locationComponent.k(18);

                        mapboxMap.b.j = false;

                    }
                }

            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        // Frees the map view as the activity is destroyed.
        mapView.f();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.g();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow closes this screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state is saved into the same bundle.
        mapView.j(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.l();
    }

}
