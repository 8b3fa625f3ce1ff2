/*
 * Drives the app's ads under Robolectric. AppHost starts the process so that AppOpenManager
 * follows the app into and out of the foreground, and AppHost.idle() runs the loads and dismissals
 * posted to the main looper. The app-open tests watch the static isShowingAd flag across stop and
 * restart cycles. The card test follows MainActivity.adState through 0, 1, 2 and back to 0 as taps
 * either wait for the looper or open a screen at once. The banner test checks the ad view's
 * visibility.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.view.View;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.Utility.AppOpenManager;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AlviLinActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AreaMeasureActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.RouteFinderActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/** Ads: the app-open ad on coming to the foreground, the home cards' interstitial cycle, the banners. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void appOpenAdLoadsThenShowsOnNextForegroundAndReloadsAfterDismissal() throws Exception {
        AppHost.installProviders();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(AppOpenManager.isShowingAd);
        // This first idle runs the app-open ad's load, so an ad is ready for the next return to
        // the foreground.
        AppHost.idle();
        // Stopping and restarting takes the app to the background and back, and that shows the
        // loaded ad.
        home.pause().stop().restart();
        assertTrue(AppOpenManager.isShowingAd);
        // Idling runs the dismissal, which clears the flag; the next restart shows an ad again, so
        // one was loaded after the first closed.
        AppHost.idle();
        assertFalse(AppOpenManager.isShowingAd);
        home.stop().restart();
        assertTrue(AppOpenManager.isShowingAd);
        AppHost.idle();
    }

    @Test
    public void staleAdIsReloadedAndNoAdShowsOverSplashTask() throws Exception {
        AppOpenManager manager = AppHost.installProviders();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle();
        Object old = manager.appOpenAd;
        // Moving loadTime four hours back makes the held ad too old. The restart then shows
        // nothing, and the idle after it replaces appOpenAd with a new, available ad.
        manager.loadTime -= 4 * 3600 * 1000L;
        home.stop().restart();
        assertFalse(AppOpenManager.isShowingAd);
        AppHost.idle();
        assertTrue(manager.appOpenAd != old && manager.isAdAvailable());

        // A running task whose base activity is the splash screen is put in place. With it, the
        // restart shows no ad and the same ad object stays unused.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setTasks(Collections.singletonList(task));
        old = manager.appOpenAd;
        home.stop().restart();
        assertFalse(AppOpenManager.isShowingAd);
        assertSame(old, manager.appOpenAd);
    }

    @Test
    public void cardTapsFollowTheInterstitialCycle() {
        // Location is granted with GPS on, so the card taps get past the location check.
        AppHost.allowLocation(true, 55.7, 12.6);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        AppHost.idle();
        // At adState 0 the tap starts nothing at once. Only after idle does the voice screen open,
        // and adState becomes 1.
        home.voiceCardView.performClick();
        assertNull(shadow.getNextStartedActivity());
        AppHost.idle();
        assertEquals(AlviLinActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, home.adState);

        // At adState 1 the route screen starts straight away and adState becomes 2; the idle after
        // it leaves an interstitialAd in place.
        home.routeCardView.performClick();
        assertEquals(RouteFinderActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, home.adState);
        AppHost.idle();
        assertNotNull(home.interstitialAd);

        // At adState 2 the area screen also starts at once, and the cycle returns to 0.
        home.areaCardView.performClick();
        assertEquals(AreaMeasureActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, home.adState);

        // Back at 0, the compass tap starts nothing and clears interstitialAd; the last idle runs
        // what the tap posted.
        home.compassCardView.performClick();
        assertNull(shadow.getNextStartedActivity());
        assertNull(home.interstitialAd);
        AppHost.idle();
    }

    @Test
    public void voiceNavigationBannerShowsOnceLoaded() {
        AlviLinActivity screen = Robolectric.buildActivity(AlviLinActivity.class).setup().get();
        // The ad view is already visible when setup() returns, with no idle in between.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
    }
}
