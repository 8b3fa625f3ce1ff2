package com.mapbox.mapboxsdk.maps;

import android.util.LongSparseArray;

import com.mapbox.mapboxsdk.annotations.Marker;

import d.d.d.p.y;

/**
 * Stand-in for the map SDK's native map: the markers it shows, by id; its MapView draws them.
 */
public class NativeMapView implements y {
    final LongSparseArray<Marker> markers = new LongSparseArray<>();
    private final MapView view;
    private long nextId;

    public NativeMapView(MapView view) {
        this.view = view;
    }

    /** Adds a marker and returns its new id. */
    public long g(Marker marker) {
        long id = nextId++;
        markers.put(id, marker);
        view.invalidate();
        return id;
    }

    /** Removes the markers with these ids. */
    public void L(long[] ids) {
        for (long id : ids) {
            markers.remove(id);
        }
        view.invalidate();
    }
}
