package d.d.b.c.a.d;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;

/**
 * Stand-in for the place-search SDK's place feature: a GeoJSON Feature with a short name ("text") and a
 * full place name ("place_name").
 */
public abstract class i {
    /** The feature read back from the JSON that {@link #toJson()} writes. */
    public static i c(String json) {
        Feature feature = Feature.fromJson(json);
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        return new f_2("Feature", feature.bbox(), feature.id(), feature.geometry(), feature.properties(),
                object.get("text").getAsString(), object.get("place_name").getAsString(),
                null, null, null, null, null, null, null, null);
    }

    public abstract Geometry d();

    public abstract String i();

    public abstract String toJson();
}
