package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import org.robolectric.Robolectric;

/** What Android does for the app at process start that Robolectric leaves to the test. */
final class AppHost {
    /** Installs the manifest's content provider, which hooks the process lifecycle to the app. */
    static void installProviders() {
        Robolectric.setupContentProvider(c.p.v.Initializer.class,
                "com.alvilin.drivingdirections.nordikapps.navigationroutefinder.lifecycle-process");
    }
}
