package com.mapbox.mapboxsdk.geometry;

/**
 * Stand-in for the map SDK's geographic point: b() the latitude, c() the longitude.
 */
public class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double b() {
        return latitude;
    }

    public double c() {
        return longitude;
    }
}
