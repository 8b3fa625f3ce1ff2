package d.d.b.c.a.d;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;

/**
 * Stand-in for the place-search SDK's place feature: the GeoJSON parts plus the place's short name and
 * full name. The eight trailing arguments are fields this app never fills (callers pass null).
 */
public class f_2 extends i {
    private final BoundingBox bbox;
    private final String id;
    private final Geometry geometry;
    private final JsonObject properties;
    private final String text;
    private final String placeName;

    public f_2(String type, BoundingBox bbox, String id, Geometry geometry, JsonObject properties, String text,
               String placeName, Object unused1, Object unused2, Object unused3, Object unused4, Object unused5,
               Object unused6, Object unused7, Object unused8) {
        this.bbox = bbox;
        this.id = id;
        this.geometry = geometry;
        this.properties = properties;
        this.text = text;
        this.placeName = placeName;
    }

    public JsonObject k() {
        return properties;
    }

    @Override
    public Geometry d() {
        return geometry;
    }

    @Override
    public String i() {
        return placeName;
    }

    @Override
    public String toJson() {
        JsonObject object = JsonParser.parseString(Feature.fromGeometry(geometry, properties, id, bbox).toJson())
                .getAsJsonObject();
        object.addProperty("text", text);
        object.addProperty("place_name", placeName);
        return object.toString();
    }
}
