package app.proto;

/** Stand-in for the ad SDK's app-open ad options, which can't be had here; a blank ad has no orientation. */
public class an {
    public an(int orientation) {
    }
}
