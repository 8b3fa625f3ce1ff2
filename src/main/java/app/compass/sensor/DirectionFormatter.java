package app.compass.sensor;

import android.content.Context;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;

/**
 * Helper class which converts a bearing in degrees to a string
 * direction suitable for display on the UI.
 */
public class DirectionFormatter {
    /**
     * Human-readable names for compass directions
     */
    public static String[] directionNames = null;

    // These correspond to the nominal compass directions we'll print
    // to the user. If for example the current calculated bearing is 200°,
    // the breakpoint array below tells us we should select the direction with index 4,
    // which would be "south".
    public static final int[] degreeBreakpoints = new int[]{
            0, 45, 90, 135, 180, 225, 270, 315, 360
    };

    // Sets up all names for compass directions, given a particular Context.
    // In particular for localization, this depends on the current language
    // settings, so it needs to be done up front.
    public DirectionFormatter(Context context) {
        // Names are stored once in a static, so strings from the first Context are kept for every
        // later instance.
        if (directionNames == null) {
            directionNames = new String[] {
                    context.getString(R.string.sotw_north),
                    context.getString(R.string.sotw_northeast),
                    context.getString(R.string.sotw_east),
                    context.getString(R.string.sotw_southeast),
                    context.getString(R.string.sotw_south),
                    context.getString(R.string.sotw_southwest),
                    context.getString(R.string.sotw_west),
                    context.getString(R.string.sotw_northwest),
                    context.getString(R.string.sotw_north)
            };
        }
    }

    /**
     * Converts a bearing in degrees to a directional string printed on the UI.
     * Floating point values are truncated to an integer; and degrees are
     * translated to compass directions by checking which compass direction is
     * closest to the given bearing.
     * @param degrees The bearing value, as a number of degrees
     * @return The human-readable compass direction, as a string
     */
    public String formatBearing(float degrees) {
        // Convert to int to make binary search easier.
        int intDegrees = (int)degrees;

        // Binary search, O(log n).
        int right = degreeBreakpoints.length, mid = 0;
        // Searches the 9 breakpoints and returns once the reading lies strictly between two
        // neighbours.
        int left = 0;

        while (left < right) {
            mid = (left + right) / 2;
            // Example 200: mid 4 (180) fails this test; the else branch finds 200 < 225, diffThis
            // 20 < diffRight 25, so index 4.
            if (intDegrees < degreeBreakpoints[mid]) {
                // Throw out the left side
                if ((mid > 0) && (intDegrees > degreeBreakpoints[mid - 1])) {
                    // Compute whether our reading is closer to this direction or the direction to its left
                    int diffThis = (intDegrees - degreeBreakpoints[mid - 1]);
                    // Equal distances pick index mid, the direction to the right.
                    int diffLeft = (degreeBreakpoints[mid] - intDegrees);
                    return "" + intDegrees + "° "
                            + ((diffThis >= diffLeft)? directionNames[mid] : directionNames[mid - 1]);
                }
                // Search again to the left
                right = mid;
            } else {
                // Throw out the right side
                if ((mid < (degreeBreakpoints.length - 1))
                        && (intDegrees < degreeBreakpoints[mid + 1])) {
                    // Compute whether our reading is closer to this direction or the direction to its right
                    int diffThis = (intDegrees - degreeBreakpoints[mid]);
                    // Ties go to mid + 1, e.g. 22 picks north (22 < 23) but a tie would pick the
                    // next name. A reading exactly on a breakpoint, like 45, ends here with
                    // diffThis 0.
                    int diffRight = (degreeBreakpoints[mid + 1] - intDegrees);
                    return "" + intDegrees + "° "
                            + ((diffThis >= diffRight)? directionNames[mid + 1] : directionNames[mid]);
                }
                // Search again to the right
                left = mid + 1;
            }
        }

        // Reached for bearings on or beyond the ends of the breakpoint range;
        // uses the last index checked.
        return "" + intDegrees + "° " + directionNames[mid];
    }
}
