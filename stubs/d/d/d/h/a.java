package d.d.d.h;

import d.d.d.p.v;

/**
 * Stand-in for the map SDK's annotation base: its id and the map it is on.
 */
public class a {
    /** Id. */
    public long c;
    /** Map. */
    public v d_4;
}
