package app.compass.sensor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** DirectionFormatter.formatBearing: the whole degrees and the nearest of the eight directions. */
public class DirectionFormatterTest {
    private static final String[] NAMES = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};

    private static String format(float degrees) {
        DirectionFormatter.directionNames = NAMES;
        return new DirectionFormatter(null).formatBearing(degrees);
    }

    @Test
    public void everyWholeDegreeGetsTheNearestDirection() {
        // 45° apart, so no whole degree lies halfway: 22 is nearer N, 23 nearer NE.
        for (int d = 0; d <= 360; d++) {
            assertEquals(d + "° " + NAMES[Math.round(d / 45f)], format(d));
        }
        assertEquals("200° S", format(200));
        assertEquals("360° N", format(360));
    }

    @Test
    public void fractionsAreCut() {
        assertEquals("22° N", format(22.9f));
        assertEquals("359° N", format(359.9f));
    }
}
