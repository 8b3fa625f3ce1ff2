package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.Gson;

import d.d.b.a.a.j.m0;

import java.util.Locale;

/**
 * Stand-in for the turn-by-turn navigation screen, which isn't rebuilt: it shows the distance of the
 * route left in the default preferences under "route_json".
 */
public class MapboxNavigationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = PreferenceManager.getDefaultSharedPreferences(this).getString("route_json", null);
        m0 route = new Gson().fromJson(json, m0.class);
        TextView text = new TextView(this);
        text.setText(String.format(Locale.US, "Navigation: %.3f km", route.c() / 1000.0));
        setContentView(text);
    }
}
