/*
 * Lets the user choose an origin and a destination, by tapping the map or through a place-search
 * screen, and requests a route between them for the chosen travel profile. The map arrives later,
 * in d(v). That method loads a style and, only when location permission and GPS are available,
 * sets up the location component and registers the map-tap listener. Map taps, search results
 * (requests 1 and 2), the swap arrow and the mode buttons all lead to clearRoute and then
 * drawRoute. drawRoute adds a destination marker and sends an asynchronous request whose response
 * fills route and shows the start button. The start button saves the route in default shared
 * preferences and then starts MapboxNavigationActivity.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import c.b.h.p0;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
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
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.view.SymmetricProgressBar;

import d.d.b.a.a.j.l0;
import d.d.b.a.a.j.m0;
import d.d.b.c.a.d.f_2;
import d.d.d.d_2;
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
import app.compass.ui.CompassAdListener;
import app.compass.ui.LocationPermissionActivity;
import app.compass.ui.MapStyleMenuListener;

import g.n;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The activity is itself the z passed to mapView.d in onCreate, and its d(v) override receives the
 * map; until then mapboxMap and locationComponent are null.
 */
public class AlviLinActivity extends LocationPermissionActivity implements z{
    public MapView mapView;
    public v mapboxMap;
    public j locationComponent;
    /**
     * Looked up as a source id in the loaded style when a search result arrives; when the style
     * has no source by this id, that step is skipped.
     */
    public String sourceLayerId = "geojsonSourceLayerId";
    public TextView searchView,currentPositionText,destinationText;
    public ImageView originMarker,destinationMarker,carIcon,cycleIcon,walkingIcon;
    public TextView drivingText,cycleText,walkingText;
    public LinearLayout drivingLayout,cyclingLayout,walkingLayout,locationSetLayout;
    public CardView toolbarCardView;
    /**
     * Both stay null until set, and nothing in this class resets them to null. originPoint comes
     * from the device location on a map tap or a destination pick made while it is still null, or
     * from search request 1; destinationPoint comes from a map tap or search request 2.
     */
    public Point originPoint, destinationPoint;
    public SymmetricProgressBar progressBar;
    /**
     * Null while a directions request is pending, or after one that failed or returned no routes,
     * so the start button's handler does nothing then; otherwise it holds the first route of the
     * response that arrived last.
     */
    public m0 route;
    public NavigationMapRoute navigationMapRoute;
    public FloatingActionButton startNavigationButton;
    /**
     * Sent with every directions request; only onDistanceTypeClick changes it, to driving, cycling
     * or walking.
     */
    public String profile = "driving";
    public static final int DEFAULT_INDEX = 0;
    public int textColor,greenColor,redColor;
    public int selectedColor = Color.WHITE;
    /**
     * Toggled by the swap arrow; when true, the swap arrow and the mode buttons draw from
     * destinationPoint to originPoint, while map taps and search results still draw origin to
     * destination.
     */
    public boolean isReversed = false;
    /**
     * Labels for the two text fields; destinationName is also the title of the marker drawRoute
     * adds. A map tap sets destinationName to the tapped coordinates, and a search result sets
     * either name to the place title.
     */
    public String originName="Current Location",destinationName="Destination";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The access token goes to d_2.c before super.onCreate and before the layout holding the
        // MapView is inflated; launchPlaceSearch later reads d_2.a() and falls back to the same
        // string resource when that returns null.
        d_2.c(this,getString(R.string.access_token));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_gps);
        drivingLayout = findViewById(R.id.drivingLayout);
        cyclingLayout = findViewById(R.id.cyclingLayout);
        walkingLayout = findViewById(R.id.walkingLayout);
        toolbarCardView = findViewById(R.id.toolbarCardView);
        locationSetLayout = findViewById(R.id.locationSetLayout);
        startNavigationButton = findViewById(R.id.startNavigationButton);
        currentPositionText = findViewById(R.id.currentPositionEt);
        destinationText = findViewById(R.id.destinationPositionEt);
        originMarker = findViewById(R.id.fromLocMarker);
        destinationMarker = findViewById(R.id.toLocMarker);
        carIcon = findViewById(R.id.carIV);
        cycleIcon = findViewById(R.id.cycleIV);
        walkingIcon = findViewById(R.id.walkingIV);
        drivingText = findViewById(R.id.drivingTv);
        cycleText = findViewById(R.id.cycleTv);
        walkingText = findViewById(R.id.walkingTv);
        progressBar = findViewById(R.id.symmetricProgressBar);



        searchView = findViewById(R.id.search);
        mapView = findViewById(R.id.mapView);
        // mapboxMap is assigned only in d(v), after this call, so the style button and
        // onActivityResult check it for null first.
        mapView.d(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textColor = c.i.c.a.b(this, R.color.app_text_color);
            greenColor = c.i.c.a.b(this, R.color.green);
            redColor = c.i.c.a.b(this, R.color.red);
        } else {
            textColor = getResources().getColor(R.color.app_text_color);
            greenColor = getResources().getColor(R.color.green);
            redColor = getResources().getColor(R.color.red);
        }


        // The search bar uses request 2, like the destination field, so its result sets the
        // destination; the origin field uses request 1.
        searchView.setOnClickListener(view ->launchPlaceSearch(this, 2));
        // Leaves route planning by removing markers and the route line and returning to the search
        // toolbar, like onBackPressed when the toolbar is hidden; points, names and isReversed are
        // kept.
        findViewById(R.id.arrowBackBtn).setOnClickListener(view -> {
            AlviLinActivity.this.clearRoute(true);
            locationSetLayout.setVisibility(View.GONE);
            startNavigationButton.setVisibility(View.GONE);
            toolbarCardView.setVisibility(View.VISIBLE);
        });
        // Flips direction without changing originPoint or destinationPoint: only the labels, the
        // marker colours and the argument order of drawRoute change. While either point is null,
        // drawRoute returns at once, but the labels still swap.
        findViewById(R.id.arrowReplaceBtn).setOnClickListener(view->{
            isReversed = !isReversed;
            clearRoute(true);
            if (isReversed){
                destinationText.setText(originName);
                currentPositionText.setText(destinationName);
                originMarker.setColorFilter(redColor);
                destinationMarker.setColorFilter(greenColor);
                drawRoute(destinationPoint,originPoint);
            }else{
                currentPositionText.setText(originName);
                destinationText.setText(destinationName);
                drawRoute(originPoint,destinationPoint);
                originMarker.setColorFilter(greenColor);
                destinationMarker.setColorFilter(redColor);
            }
        });
        currentPositionText.setOnClickListener(view ->launchPlaceSearch(this,1));
        destinationText.setOnClickListener(view->launchPlaceSearch(this,2));
        startNavigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation activity is started without extras, so the route reaches it only
                // through these default shared preferences, under route_json as the string
                // route.b() returns. apply() updates the in-memory preferences at once, so they
                // are readable when the next activity starts.
                if (route != null) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AlviLinActivity.this);
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString("route_json", route.b());
                    editor.putBoolean("navigation_view_simulate_route", false);
                    editor.putBoolean("navigation_view_theme_preference", false);

                    editor.putString("offline_path_key", null);
                    editor.putString("offline_version_key", null);
                    editor.apply();
                    startActivity(new Intent(AlviLinActivity.this, MapboxNavigationActivity.class));
                }

            }
        });
        findViewById(R.id.fabStyles).setOnClickListener(view ->{
            // Runs only after the map has arrived, since the listener is built on mapboxMap; the
            // button is made visible only inside the style callback.
            if (mapboxMap != null) {
                p0 popup = new p0(this, view);
                popup.e = new MapStyleMenuListener(mapboxMap);
                popup.a(R.menu.menu_map_type);
                popup.b();

            }


        });

        AdView adView = findViewById(R.id.adView);
        d.c.b.a.a.f_2.a adRequestBuilder = new d.c.b.a.a.f_2.a();
        adView.a(new d.c.b.a.a.f_2(adRequestBuilder));
        adView.setAdListener(new CompassAdListener(this, adView));



    }
    /**
     * Resets all three travel modes to the unselected colour and no background, then highlights
     * the one whose layout id matches the clicked view and sets profile. A view with any other id
     * leaves every mode unselected and profile unchanged. Example: clicking cyclingLayout sets
     * profile to "cycling" and, once a destination exists, redraws the route for cycling.
     */
    public void onDistanceTypeClick(View view){
        drivingLayout.setBackground(null);
        cyclingLayout.setBackground(null);
        walkingLayout.setBackground(null);
        carIcon.setColorFilter(textColor);
        cycleIcon.setColorFilter(textColor);
        walkingIcon.setColorFilter(textColor);
        drivingText.setTextColor(textColor);
        cycleText.setTextColor(textColor);
        walkingText.setTextColor(textColor);

        int selectedId = view.getId();
        if (selectedId == R.id.cyclingLayout){
            cyclingLayout.setBackground(getResources().getDrawable(R.drawable.transprent_rounded_back));
            profile = "cycling";
            cycleIcon.setColorFilter(selectedColor);
            cycleText.setTextColor(selectedColor);

        }else if (selectedId == R.id.drivingLayout){
            drivingLayout.setBackground(getResources().getDrawable(R.drawable.transprent_rounded_back));
            profile = "driving";
            carIcon.setColorFilter(selectedColor);
            drivingText.setTextColor(selectedColor);

        }else if (selectedId == R.id.walkingLayout){
            walkingLayout.setBackground(getResources().getDrawable(R.drawable.transprent_rounded_back));
            profile = "walking";
            walkingIcon.setColorFilter(selectedColor);
            walkingText.setTextColor(selectedColor);
        }
        // The route is redrawn with the new profile only once a destination exists, in the
        // direction the swap arrow set. clearRoute(true) also removes the old destination marker.
        if (destinationPoint !=null){
            clearRoute(true);
            drawRoute(isReversed ? destinationPoint : originPoint, isReversed ? originPoint : destinationPoint);

        }

    }

    /**
     * With clearPoints true, removes map annotations as well as the route line; every caller here
     * passes true. That path reads mapboxMap.k, so the map must already have arrived in d(v).
     * Points and names are left as they are.
     */
    public final void clearRoute(boolean clearPoints){
        if (clearPoints){
            // remove every annotation from the map
            d.d.d.p.b_2 annotationManager = mapboxMap.k;
            // The count is read once, so the ids array and the loop cover exactly the entries
            // present when clearing starts; each Marker among them also has its f value passed to
            // annotationManager.b.c.
            int count = annotationManager.d_4.l();
            long[] ids = new long[count];
            annotationManager.e.clear();
            for (int index = 0; index < count; index++) {
                ids[index] = annotationManager.d_4.i(index);
                d.d.d.h.a annotation = annotationManager.d_4.e(ids[index]);
                if (annotation instanceof Marker) {
                    Marker marker = (Marker) annotation;
                    marker.c();
                    annotationManager.b.c(marker.f);
                }
            }
            // Every id in annotationContainer.b is then gathered and passed to the native map in
            // one L call; that call is skipped when the container has no native map, and b() is
            // called on the collection in either case.
            d.d.d.p.a annotationContainer = annotationManager.g;
            int size = annotationContainer.b.l();
            long[] annotationIds = new long[size];
            for (int index = 0; index < size; index++) {
                annotationIds[index] = annotationContainer.b.i(index);
            }
            y nativeMap = annotationContainer.a;
            if (nativeMap != null) {
                ((NativeMapView) nativeMap).L(annotationIds);
            }
            annotationContainer.b.b();
        }
        // navigationMapRoute stays null until the first successful directions response creates it,
        // so before then only annotations are cleared.
        if (navigationMapRoute != null){
            navigationMapRoute.j();

        }
    }

    /**
     * Adds a destination marker titled destinationName at `to` right away. The route line and the
     * start button appear only when the asynchronous directions response arrives. Nothing is drawn
     * while either end is unknown.
     */
    public final void drawRoute(Point from,Point to){
        // Returning here skips the marker, the progress bar and the request, so route and the
        // start button keep their previous state.
        if (from == null || to == null) return;
        LatLng destinationLatLng = new LatLng(to.latitude(), to.longitude());

        // add the destination marker
        x markers = mapboxMap.k.i;
        Marker destination = new Marker(destinationLatLng, null, destinationName, null);
        i iconManager = markers.c;
        d.d.d.h.d_2 icon = destination.f;
        if (icon == null) {
            icon = iconManager.d(destination);
        } else {
            Bitmap bitmap = icon.a();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // iconManager.c and d_4 only ever grow, keeping the largest width and height of any
            // icon seen: after a 48-pixel-wide icon, a 32-pixel one leaves c at 48.
            if (width > iconManager.c) {
                iconManager.c = width;
            }
            if (height > iconManager.d_4) {
                iconManager.d_4 = height;
            }
        }
        iconManager.a(icon);
        destination.j = markers.c.b(icon);
        y nativeMap = markers.a;
        long markerId;
        // Without a native map the marker gets id 0; either way it is stored in markers.b under
        // that id, with this map attached to it.
        if (nativeMap != null) {
            markerId = ((NativeMapView) nativeMap).g(destination);
        } else {
            markerId = 0L;
        }
        destination.d_4 = mapboxMap;
        destination.c = markerId;
        markers.b.j(markerId, destination);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.a();
        // The earlier route can't be started until this request answers with its own.
        route = null;
        startNavigationButton.setVisibility(View.GONE);
        // The request carries the token from d_2.a(), both points wrapped in j0 with their other
        // arguments null, and the current profile. It runs asynchronously: a(...) handles a
        // response and b(...) a failure. If drawRoute runs again before an earlier answer arrives,
        // whichever response arrives last sets route.
        f0.b_2 builder = f0.a(AlviLinActivity.this);
        builder.a(d_2.a());
        builder.c = new j0(from,null,null);
        builder.d_4 = new j0(to,null,null);
        builder.d(profile);
        builder.b().c(new g.d_2<l0>() {
            @Override
            @SuppressLint("RestrictedApi")
            public void a(g.b_2<l0> call, n<l0> response) {
                progressBar.setVisibility(View.GONE);
                progressBar.b();
                // A missing body or an empty route list stops here, after the progress bar is
                // hidden, so route stays null and the start button stays hidden.
                if (response.b == null) return;
                if (response.b.f().size() < 1) return;
                route = response.b.f().get(0);
                // Created once from this map and view and reused for every later response; only
                // the first route of each response is drawn.
                if (navigationMapRoute == null) {
                    navigationMapRoute = new NavigationMapRoute(null, mapView, mapboxMap, R.style.NavigationMapRoute);
                }
                navigationMapRoute.h(route);
                startNavigationButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(g.b_2<l0> call, Throwable throwable) {
                // On failure only the progress bar is hidden; route stays null and the button
                // stays hidden until another point, mode or direction change calls drawRoute
                // again.
                progressBar.setVisibility(View.GONE);
                progressBar.b();
            }
        });
    }



    /**
     * Stores the map and loads the outdoors style. Only inside the style callback, and only when
     * location permission is held and GPS is on, are locationComponent and the map-tap listener
     * set up. Otherwise map taps do nothing and launchPlaceSearch offers no current-location
     * entry.
     */
    @Override
    public void d(v mapboxMap) {
        AlviLinActivity.this.mapboxMap = mapboxMap;
        mapboxMap.l("mapbox://styles/mapbox/outdoors-v11", new e0.c_2() {
            @Override
            public void a(e0 style) {
                // handle style loaded
                // Map is set up and the style has loaded. Now you can add data or make other map adjustments.


                if (hasLocationPermissions() && isGpsEnabled()) {
                    locationComponent = mapboxMap.j;
                    // A null style throws NullPointerException and a false f flag throws
                    // IllegalArgumentException, both before the location component is given the
                    // options.
                    if (style == null) {
                        throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    if (!style.f) {
                        throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    locationComponent.b(new k(AlviLinActivity.this, style, null, null, null, 0, true, null));
                    locationComponent.i(true);
                    locationComponent.h(24,null);
                    locationComponent.k(18);
                    locationComponent.c();
                    findViewById(R.id.fabStyles).setVisibility(View.VISIBLE);

                    // The origin is taken from the device location only while originPoint is null,
                    // so later taps move only the destination. The tapped point's c() becomes the
                    // longitude and its b() the latitude.
                    v.k listener = point -> {
                        if (originPoint == null) {
                            locationComponent.c();
                            double longitude = locationComponent.n_2.getLongitude();
                            locationComponent.c();
                            originPoint = Point.fromLngLat(longitude, locationComponent.n_2.getLatitude());
                        }
                        destinationPoint = Point.fromLngLat(point.c(), point.b());
                        if (originPoint != null && destinationPoint != null) {
                            clearRoute(true);
                            locationSetLayout.setVisibility(View.VISIBLE);
                            toolbarCardView.setVisibility(View.GONE);
                            // Up to four decimals with trailing zeros dropped: latitude 59.912734
                            // and longitude 10.75 become "59.9127 , 10.75", which serves as both
                            // the field text and the marker title.
                            DecimalFormat format = new DecimalFormat("#.####");
                            String destinationString =format.format(destinationPoint.latitude())+" , "+ format.format(destinationPoint.longitude());
                            destinationName = destinationString;
                            destinationText.setText(destinationString);
                            drawRoute(originPoint, destinationPoint);
                        }
                        return false;
                    };
                    // register the map click listener
                    ((MapView.c_2) mapboxMap.f).this$0.p.f.add(listener);
                }

            }
        });

    }
    /**
     * Starts the place-search screen for a result. When a location component exists, the options
     * also carry a saved "Current Location" feature at the device position, marked with the
     * savedcarmenfeat property. Both paths then apply the same further options and send an empty
     * countries list.
     */
    public static void launchPlaceSearch(AlviLinActivity alviLinActivity,int requestId) {

        d.d.d.u.b.a.c.c_2.a placeOptionsBuilder;
        if (alviLinActivity.locationComponent != null) {
            placeOptionsBuilder = d.d.d.u.b.a.c.c_2.c();
            placeOptionsBuilder.a(Color.parseColor("#EEEEEE"));
            alviLinActivity.locationComponent.c();
            double longitude = alviLinActivity.locationComponent.n_2.getLongitude();
            alviLinActivity.locationComponent.c();
            Point homePoint = Point.fromLngLat(longitude, alviLinActivity.locationComponent.n_2.getLatitude());
            JsonObject home = new JsonObject();
            f_2 homeFeature = new f_2("Feature", null, "directions-work", homePoint, home, "Current Location", "Current Location", null, null, null, null, null, null, null, null);
            homeFeature.k().addProperty("com.mapbox.mapboxsdk.plugins.places.savedcarmenfeat", true);
            placeOptionsBuilder.b.add(homeFeature.toJson());

        } else {
            placeOptionsBuilder = d.d.d.u.b.a.c.c_2.c();
            placeOptionsBuilder.a(Color.parseColor("#EEEEEE"));
        }

        placeOptionsBuilder.c(10);
        d.d.d.u.b.a.c.c_2 options = placeOptionsBuilder.b(2);
        ArrayList<String> countries = new ArrayList<>();
        Intent intent = new Intent()
                .putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", d_2.a() != null ? d_2.a() : alviLinActivity.getString(R.string.access_token))
                .putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", options)
                .putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
        intent.setClass(alviLinActivity, PlaceAutocompleteActivity.class);
        // requestId comes back as requestCode in onActivityResult: 1 sets the origin and 2 the
        // destination.
        alviLinActivity.startActivityForResult(intent, requestId);
    }


    @Override
    @SuppressLint("RestrictedApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request 1 or 2; any such result switches the screen
        // to planning mode, even before the map has arrived.
        if (resultCode == RESULT_OK && (requestCode == 2 || requestCode == 1)) {
            locationSetLayout.setVisibility(View.VISIBLE);
            toolbarCardView.setVisibility(View.GONE);
            d.d.b.c.a.d.i carmenFeature = d.d.b.c.a.d.i.c(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));
            if (mapboxMap != null) {
                e0 style = mapboxMap.g();
                if (style != null) {
                    // When the loaded style holds a GeoJSON source under sourceLayerId, its data
                    // is replaced by a collection holding only the chosen feature.
                    GeoJsonSource source = (GeoJsonSource) style.h(sourceLayerId);
                    if (source != null) {
                        source.b(FeatureCollection.fromFeatures(new Feature[]{Feature.fromJson(carmenFeature.toJson())}));
                    }

                    LatLng latLng = new LatLng(((Point) carmenFeature.d()).latitude(), ((Point) carmenFeature.d()).longitude());
                    String title = carmenFeature.i();
                    // Annotations are cleared before the new point is set. The route below is
                    // drawn only when both ends are known, and always from originPoint to
                    // destinationPoint.
                    clearRoute(true);
                    if (requestCode == 2) {
                        destinationName = title;
                        destinationText.setText(title);
                        destinationPoint = Point.fromLngLat(latLng.c(),latLng.b());
                        // Without an origin, picking a destination takes the device location, when
                        // it is known; an origin chosen earlier through search is kept.
                        if (originPoint == null && locationComponent != null) {
                            locationComponent.c();
                            double longitude = locationComponent.n_2.getLongitude();
                            locationComponent.c();
                            originPoint = Point.fromLngLat(longitude,locationComponent.n_2.getLatitude());
                        }
                        // Only a destination pick moves the camera, to the chosen place at zoom
                        // 12.
                        mapboxMap.c(d.d.d.f_2.d(new CameraPosition(
                                new LatLng(
                                        ((Point) carmenFeature.d()).latitude(),
                                        ((Point) carmenFeature.d()).longitude()), 12.0, -1.0, -1.0)), 4000);

                    }else{
                        // An origin pick leaves the camera and destinationPoint unchanged; with no
                        // destination yet, nothing is drawn until one is chosen.
                        originName = title;
                        originPoint = Point.fromLngLat(latLng.c(),latLng.b());
                        currentPositionText.setText(title);
                    }
                    if (originPoint != null && destinationPoint != null) {
                        drawRoute(originPoint,destinationPoint);

                    }
                }
            }
        }
        // Handles request 11 returning RESULT_CANCELED. An empty "location_providers_allowed"
        // value closes the activity.
        if (requestCode == 11 && resultCode == RESULT_CANCELED){
            String gps_status = Settings.Secure.getString(getContentResolver(), "location_providers_allowed");
            if (gps_status.equals("")) { // GPS is disabled
                Toast.makeText(getApplicationContext(),"Switch on the GPS",Toast.LENGTH_LONG).show();
                AlviLinActivity.this.finish();

            }else{
                // Reads mapboxMap.j, so the map must have arrived. The component gets the same i
                // and h calls as in d(v) when either fine or coarse location permission is
                // granted.
                locationComponent = mapboxMap.j;
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationComponent.i(true);
                    locationComponent.h(24,null);

                }
            }

        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBackPressed() {
        // A visible toolbar means no route is being planned, so back closes the activity;
        // otherwise back acts like the back arrow and returns to the toolbar.
        if (toolbarCardView.getVisibility() == View.VISIBLE) {
            finish();
        }else{
            clearRoute(true);
            locationSetLayout.setVisibility(View.GONE);
            startNavigationButton.setVisibility(View.GONE);
            toolbarCardView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each lifecycle override calls super and then one MapView method; onStart alone catches and
     * ignores any exception from its call.
     */
    @Override
    public void onStart() {
        super.onStart();
        try{mapView.k();} catch (Exception e){}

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
