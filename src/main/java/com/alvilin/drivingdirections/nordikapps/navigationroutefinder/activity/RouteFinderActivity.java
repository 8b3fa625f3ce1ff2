package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.annotation.SuppressLint;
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

import app.compass.ui.LocationPermissionActivity;
import app.compass.ui.MapStyleMenuListener;
import app.routefinder.common.base.ui.activity.RouteSuccessListener;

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
import d.d.d.u.b.a.c.c_2;
import d.d.e.a.a.b.e.f0;
import d.d.e.a.a.b.e.j0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Use PlaceAutocomplete to easily create an autocomplete search experience within your Android app
 */
public class RouteFinderActivity extends LocationPermissionActivity implements z {


    public EditText EditTextCurrent, EditTextDestination;
    public Button button;
    public ImageView Close;
    public FloatingActionButton fabStyles;
    public String CurrentAddress;


    // request code of the search box that is being filled (1 = origin, 2 = destination)
    public static int LOCATION_REQUEST_CODE = 1;
    /**
     * Stays null until a place is picked for the origin box; the Close button never resets it.
     */
    public Point pickUpPointOrigin;
    public Point pickUpPointDestination;

    public v mapboxMap;
    public MapView mapView;

    public j locationComponent;
    public String geojsonSourceLayerId = "geojsonSourceLayerId";
    public m0 route;
    public NavigationMapRoute navigationMapRoute;

    public Marker originMarker;
    public Marker destinationMarker;

    public SymmetricProgressBar symmetricProgressBar;

    // variable for vibration length when user selects origin and destination locations
    public int vibration_length = 100;




    // function to call Mapbox autocomplete search box
    public static void openPlaceAutocomplete(RouteFinderActivity activity, int request) {
        // This list is never filled, so the countries extra always carries an empty list.
        List<String> countries = new ArrayList<>();
        Intent intent = new Intent();
        // Uses the token returned by d_2.a(); if that is null, it falls back to the access_token
        // string resource.
        intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", d_2.a() != null ? d_2.a() : activity.getString(R.string.access_token));
        c_2.a options = c_2.c();
        options.a(Color.parseColor("#EEEEEE"));
        options.c(10);

        intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", options.b(2));
        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", new ArrayList<>(countries));
        intent.setClass(activity, PlaceAutocompleteActivity.class);
        // Stored before launching so that onActivityResult and placeMarker know which box the
        // result belongs to. The field is static, so opening a second search overwrites the first
        // one's code.
        LOCATION_REQUEST_CODE = request;
        activity.startActivityForResult(intent, request);
    }

    /*
     * function to create markers on the locations selected from search boxes
     * */
    public final void placeMarker(LatLng point) {

        // vibrate the phone to notify the user that the location has been selected
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // getSystemService can return null, and then the selection is marked without vibrating.
        if (vibrator != null) {
            // VibrationEffect exists only from API 26. Older devices use the long overload, which
            // takes the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(vibration_length, VibrationEffect.DEFAULT_AMPLITUDE));
            }else{
                vibrator.vibrate(vibration_length);
            }

        }


        // if request code is 1, create marker on origin and set that point to the origin point
        if(LOCATION_REQUEST_CODE == 1) {

            // delete the marker, let user select a new one
            if (originMarker != null) {
                // Removes the previous origin marker, so at most one origin marker is on the map.
                mapboxMap.j(originMarker);
            }

            // draw a new marker on the selected start location
            x markers = mapboxMap.k.i;
            Marker marker = new Marker(point, null, null, null);
            i iconManager = markers.c;
            d.d.d.h.d_2 icon = marker.f;
            // Without an icon, one comes from iconManager. A given icon raises the tracked maximum
            // width and height instead, e.g. a 48x64 bitmap over a 40x40 maximum gives 48x64.
            if (icon == null) {
                icon = iconManager.d(marker);
            } else {
                // keep track of the largest icon size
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
            // The id stays 0 when there is no native map; the marker is still registered under
            // that id.
            long id = 0L;
            y nativeMap = markers.a;
            if (nativeMap != null) {
                id = ((NativeMapView) nativeMap).g(marker);
            }
            marker.d_4 = mapboxMap;
            marker.c = id;
            markers.b.j(id, marker);
            originMarker = marker;

            // fromLngLat takes longitude first, then latitude, so the argument order here must not
            // be swapped.
            pickUpPointOrigin = Point.fromLngLat(originMarker.b().c(), originMarker.b().b());


        }
        // if request code = 2, put marker on destination point and set that point to destination point
        else {
            // delete the marker, let user select a new one
            if (destinationMarker != null) {
                mapboxMap.j(destinationMarker);
            }

            // draw a new marker on the selected destination location
            x markers = mapboxMap.k.i;
            // Same steps as the origin branch, but for the destination marker and point.
            Marker marker = new Marker(point, null, null, null);
            i iconManager = markers.c;
            d.d.d.h.d_2 icon = marker.f;
            if (icon == null) {
                icon = iconManager.d(marker);
            } else {
                // keep track of the largest icon size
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
            long id = 0L;
            y nativeMap = markers.a;
            if (nativeMap != null) {
                id = ((NativeMapView) nativeMap).g(marker);
            }
            marker.d_4 = mapboxMap;
            marker.c = id;
            markers.b.j(id, marker);
            destinationMarker = marker;

            pickUpPointDestination = Point.fromLngLat(destinationMarker.b().c(), destinationMarker.b().b());


        }


    }


    // this is the callback function to capture the result of the search boxes
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a stale request code leaves boxes, markers and points unchanged.
        if (resultCode == RESULT_OK && requestCode == LOCATION_REQUEST_CODE) {

            // Retrieve selected location's CarmenFeature
            d.d.b.c.a.d.i selectedCarmenFeature = d.d.b.c.a.d.i.c(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));

            // Before the map and its style are ready, the result is dropped entirely, including
            // the box text.
            if (mapboxMap != null) {
                e0 style = mapboxMap.g();
                if (style != null) {

                    // Without this source in the style, the feature is not drawn, but the camera,
                    // text and marker still update.
                    GeoJsonSource source = (GeoJsonSource) style.h(geojsonSourceLayerId);
                    if (source != null) {
                        source.b(FeatureCollection.fromFeatures(
                                new Feature[]{Feature.fromJson(selectedCarmenFeature.toJson())}));
                    }
                    //Move map camera to the selected location
                    mapboxMap.c(f_2.d(
                            new CameraPosition(
                                    new LatLng(((Point) selectedCarmenFeature.d()).latitude(), ((Point) selectedCarmenFeature.d()).longitude()),
                                    12.0, -1.0, -1.0)), 4000);



                    // Creating new LatLng to work with placeMarker() function to add marker on selected search

                    LatLng point = new LatLng(((Point) selectedCarmenFeature.d()).latitude(), ((Point) selectedCarmenFeature.d()).longitude());
                    String address = selectedCarmenFeature.i();
                    // Reads the same static code as placeMarker, so text and marker always go to
                    // the same side.
                    if (LOCATION_REQUEST_CODE == 1) {
                        EditTextCurrent.setText(address);
                    } else
                        EditTextDestination.setText(address);

                    placeMarker(point);


                }
            }
        }
    }

    /**
     * Implements z. It stores the map and loads the outdoors style; everything that needs a loaded
     * style runs in the style callback.
     */
    @Override
    public void d(v mapboxMap) {

        this.mapboxMap = mapboxMap;
        this.mapboxMap.l("mapbox://styles/mapbox/outdoors-v11",
                new e0.c_2() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void a(e0 style) {

                        // Without location permission or with location off, there is no location
                        // puck and the origin hint keeps its layout value.
                        if (hasLocationPermissions() && isGpsEnabled()) {
                            //get the pointer to the component which controls the location puck
                            locationComponent = mapboxMap.j;

                            if (style == null) {
                                throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                            }
                            // Activation needs a style whose f flag is set, that is, fully loaded.
                            if (!style.f) {
                                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                            }

                            // Call the method that activate the location component (it will enable the location pins)
                            locationComponent.b(new k(RouteFinderActivity.this, style, null, null, null, 0, true, null));

                            // Enable the component so it shows the location
                            locationComponent.i(true);

                            // Set the component's camera mode
                            locationComponent.h(24, null);

                            // Set the component's render mode
                            locationComponent.k(18);

                            // Fill it with current location
                            locationComponent.c();
                            // May still be null right after activation, and then no address hint
                            // is set.
                            Location locationinfo = locationComponent.n_2;

                            if (locationinfo != null) {
                                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                                try {
                                    // Asks for at most one address.
                                    List<Address> addresses = geocoder.getFromLocation(locationinfo.getLatitude(), locationinfo.getLongitude(), 1);
                                    // A null or empty result leaves the hint and CurrentAddress
                                    // unchanged.
                                    if (addresses != null && addresses.size() > 0) {
                                        // CurrentAddress is assigned only here.
                                        CurrentAddress = addresses.get(0).getAddressLine(0);
                                        EditTextCurrent.setHint(CurrentAddress);
                                    }
                                } catch (IOException e) {
                                    // A geocoder I/O failure is only logged, and the hint stays as
                                    // it was.
                                    e.printStackTrace();
                                }
                            }

                        }


                    }
                });


    }

    // initialize the UI components
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        d_2.c(this, getString(R.string.access_token));
        setContentView(R.layout.activity_route_find);


        // initialize toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        v().n(true);

        EditTextCurrent = findViewById(R.id.current);
        EditTextDestination = findViewById(R.id.destination);
        button = findViewById(R.id.Route);
        this.Close = findViewById(R.id.close);
        fabStyles = findViewById(R.id.fabStyles);
        symmetricProgressBar = findViewById(R.id.symmetricProgressBar);

        v().t("Route Finder");


        // initialize map view
        mapView = findViewById(R.id.mapView);
        mapView.d(this);

        // Call the search function when user clicks on the current location text box

        EditTextCurrent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Code 1 marks the origin box.
                openPlaceAutocomplete((RouteFinderActivity.this), 1);
            }
        });


        // Call the search function when user clicks on the destination text box

        EditTextDestination.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Code 2 marks the destination box.
                openPlaceAutocomplete((RouteFinderActivity.this), 2);
            }
        });


        /*
         * Once, user clicks the button,
         * try to observe start and end location if any of them is empty,
         *  display set text and set text color red
         * */
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String end = EditTextDestination.getText().toString();
                String EditTextStartText = EditTextCurrent.getText().toString();
                String EditTextStartHintText = EditTextCurrent.getHint().toString();

                // The origin counts as filled when either its text is non-empty or its hint is the
                // geocoded address; the destination needs real text. With text "" and the
                // geocoded hint "Main St", plus destination "Park", routing starts.
                if (!(EditTextStartText.equals("") && !EditTextStartHintText.equals(CurrentAddress)) && !end.equals(""))
                {
                    // HERE TO START NAVIGATION

                    // An empty origin box stands for the located device.
                    Point originPoint = EditTextStartText.equals("") ? Point.fromLngLat(locationComponent.n_2.getLongitude(), locationComponent.n_2.getLatitude()) : pickUpPointOrigin;

                    // Shown while the route request runs.
                    symmetricProgressBar.setVisibility(View.VISIBLE);
                    symmetricProgressBar.a();

                    f0.b_2 builder = f0.a(RouteFinderActivity.this);

                    // Uses the same token value as d_2.a().
                    builder.a(d_2.a());


                    builder.c = new j0(originPoint, null, null);


                    builder.d_4 = new j0(pickUpPointDestination, null, null);

                    // The route result is handled by RouteSuccessListener.
                    builder.b().c(new RouteSuccessListener(RouteFinderActivity.this));

                }
                else if (EditTextStartText.equals("") && !EditTextStartHintText.equals(CurrentAddress)) {
                    // Hint text and red color show which box still needs a selection.
                    EditTextCurrent.setHint("Select Origin Location");
                    EditTextCurrent.setHintTextColor(RouteFinderActivity.this.getResources().getColor(R.color.mapboxRed));
                } else {
                    EditTextDestination.setHint("Select Destination");
                    EditTextDestination.setHintTextColor(RouteFinderActivity.this.getResources().getColor(R.color.mapboxRed));
                }

            }


        });


        //when X image is clicked, clear both search boxes
        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the light hint color after a red warning.
                EditTextCurrent.setHintTextColor(RouteFinderActivity.this.getResources().getColor(R.color.app_text_color_light));
                EditTextDestination.setHintTextColor(RouteFinderActivity.this.getResources().getColor(R.color.app_text_color_light));

                if (originMarker != null)
                {
                    mapboxMap.j(originMarker);
                    // Cleared so the next placeMarker does not remove an already removed marker.
                    originMarker = null;
                }

                if (destinationMarker != null)
                {
                    mapboxMap.j(destinationMarker);
                    destinationMarker = null;
                }


                if (navigationMapRoute != null) {
                    navigationMapRoute.j();
                }

                EditTextCurrent.setText("");
                EditTextDestination.setText("");
            }
        });





        // FAB for mapstyles list
        this.fabStyles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The style menu is offered only once the map exists, since style changes act on
                // it.
                if (mapboxMap != null) {
                    // popup menu listing the map styles, anchored to the FAB
                    p0 popupMenu = new p0(RouteFinderActivity.this, view);
                    popupMenu.e = new MapStyleMenuListener(mapboxMap);
                    popupMenu.a(R.menu.menu_map_type);
                    popupMenu.b();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onStart() {
        // Each activity lifecycle event is forwarded to mapView from the matching callback below;
        // removing one breaks the map's lifecycle handling.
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
    public void onLowMemory() {
        super.onLowMemory();
        mapView.g();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.f();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the bundle.
        mapView.j(outState);
    }


}
