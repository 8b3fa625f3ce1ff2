package d.d.b.a.a.j;

/**
 * Stand-in for the directions SDK's route: its distance in metres, its line (a GeoJSON LineString) and
 * the travel profile it was asked for.
 */
public class m0 extends k0 {
    public Double distance;
    public String geometry;
    public String profile;

    public m0(Double distance, String geometry, String profile) {
        this.distance = distance;
        this.geometry = geometry;
        this.profile = profile;
    }

    public Double c() {
        return distance;
    }
}
