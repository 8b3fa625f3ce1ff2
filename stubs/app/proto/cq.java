package app.proto;

/** Stand-in for the ad SDK's ad request, which can't be had here: a blank ad needs nothing from it. */
public class cq {
    public cq(bq builder) {
    }
}
