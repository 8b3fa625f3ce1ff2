package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the map SDK's marker: a position with an icon, title and snippet. There are no
 * info windows here, so hiding one does nothing.
 */
public class Marker extends d.d.d.h.a {
    /** Icon. */
    public d.d.d.h.d_2 f;
    /** Top offset. */
    public int j;
    private final LatLng position;
    public final String title;
    public final String snippet;

    public Marker(LatLng position, d.d.d.h.d_2 icon, String title, String snippet) {
        this.position = position;
        this.f = icon;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLng b() {
        return position;
    }

    /** Hides the info window. */
    public void c() {
    }
}
