/*
 * Looks the typed name up through the framework Geocoder only when Search is pressed, and at once
 * returns its first match, or a tapped injected feature, as place feature JSON; unlike the places
 * plugin, which gets results from the Mapbox geocoding service and lists them to pick from.
 */
package com.mapbox.mapboxsdk.plugins.places.autocomplete.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;

import d.d.b.c.a.d.f_2;
import d.d.b.c.a.d.i;
import d.d.d.u.b.a.c.c_2;

import java.util.List;

/**
 * Stand-in for the place-search screen, whose server can't be had here: the typed place is looked up
 * through the framework's Geocoder and its first match is returned as a place feature JSON; the
 * features injected through the options are listed and can be picked too.
 */
public class PlaceAutocompleteActivity extends Activity {
    public Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        c_2 options = (c_2) getIntent().getSerializableExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(options.backgroundColor);
        EditText query = new EditText(this);
        query.setHint("Search a place");
        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(view -> lookUp(query.getText().toString()));
        layout.addView(query);
        layout.addView(search);
        for (String json : options.injected) {
            TextView entry = new TextView(this);
            entry.setText(i.c(json).i());
            entry.setOnClickListener(view -> pick(json));
            layout.addView(entry);
        }
        setContentView(layout);
    }

    private void lookUp(String name) {
        geocoder.getFromLocationName(name, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> {
                    if (addresses.isEmpty()) {
                        notFound();
                        return;
                    }
                    Address address = addresses.get(0);
                    String placeName = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : name;
                    Point point = Point.fromLngLat(address.getLongitude(), address.getLatitude());
                    pick(new f_2("Feature", null, null, point, new JsonObject(), placeName, placeName,
                            null, null, null, null, null, null, null, null).toJson());
                });
            }

            @Override
            public void onError(String errorMessage) {
                runOnUiThread(() -> notFound());
            }
        });
    }

    private void notFound() {
        Toast.makeText(this, "No place found", Toast.LENGTH_SHORT).show();
    }

    private void pick(String featureJson) {
        setResult(RESULT_OK, new Intent().putExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat", featureJson));
        finish();
    }
}
