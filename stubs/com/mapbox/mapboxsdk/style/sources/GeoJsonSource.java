package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

/**
 * Stand-in for the map SDK's GeoJSON source, which can't be rendered here: it keeps the features.
 */
public class GeoJsonSource {
    public FeatureCollection features;

    public void b(FeatureCollection featureCollection) {
        features = featureCollection;
    }
}
