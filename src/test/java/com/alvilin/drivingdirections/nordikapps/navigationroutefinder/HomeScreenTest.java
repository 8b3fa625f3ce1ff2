/*
 * Tests the splash and home screens through Robolectric's main looper. pass() moves the clock
 * forward to time the splash hand-off. The helpers find the toolbar's up button, read the drawer's
 * state from nav_view's visibility, tap a drawer row and work the exit dialog. Each test builds a
 * fresh MainActivity through home(), and started activities are read back from its shadow one at a
 * time.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Splash timing and back, home cards, drawer and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Play Store listing prefix; the package name is appended to it for both the shared link and
     * the rate link.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void splashOpensHomeAfter3500msWithNetworkAnd1800msWithout() {
        // With the default network the splash waits 3500 ms; once the active network is cleared, a
        // new splash waits 1800 ms.
        assertSplashOpensHomeAfter(3500);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        assertSplashOpensHomeAfter(1800);
    }

    static void assertSplashOpensHomeAfter(long ms) {
        // The time is taken before setup, so the delay counts from when the activity was created.
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // This moves the clock to one millisecond short of the deadline, less whatever setup used.
        // If created is 100 and ms is 3500, the clock stops at 3599, and nothing has started yet.
        pass(created + ms - 1 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The last millisecond reaches the deadline: home starts and the splash finishes.
        pass(1);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashStopsLaunchAndCloses() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Back finishes the splash, and no home screen starts even after the full 3500 ms.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        pass(3500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachCardOpensItsScreenWhenTheAdIsSkipped() {
        AppHost.allowLocation(true, 59.9, 10.7);
        MainActivity home = home();
        View[] cards = {home.voiceCardView, home.routeCardView, home.areaCardView, home.compassCardView};
        Class<?>[] screens = {AlviLinActivity.class, RouteFinderActivity.class,
                AreaMeasureActivity.class, CompassActivity.class};
        // A tap returns adState to 0, so it is set to 2 before each card; each card then opens its
        // screen at once.
        for (int i = 0; i < 4; i++) {
            home.adState = 2;
            cards[i].performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void upButtonOpensAndClosesDrawer() {
        MainActivity home = home();
        // Each tap on the up button toggles the drawer.
        upButton(home).performClick();
        assertTrue(drawerOpen(home));
        upButton(home).performClick();
        assertFalse(drawerOpen(home));
    }

    @Test
    public void headerRowsCloseDrawerAndShareOrOpenLinks() {
        MainActivity home = home();
        String store = STORE + home.getPackageName();
        // The home row only closes the drawer and starts nothing.
        assertNull(tapRow(home, R.id.homeLayout));
        // Share sends plain text that holds this package's store link.
        Intent share = tapRow(home, R.id.shareLayout);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        Intent privacy = tapRow(home, R.id.privacyPolicyLayout);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacyPolicy), privacy.getDataString());
        Intent rate = tapRow(home, R.id.rateUsLayout);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
    }

    @Test
    public void backClosesDrawerThenExitDialogRatesCancelsOrExits() {
        MainActivity home = home();
        upButton(home).performClick();
        // With the drawer open, back only closes it, and no exit dialog appears.
        home.onBackPressed();
        assertFalse(drawerOpen(home));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Rate Now opens the store page, Cancel dismisses the dialog and keeps home running, and
        // Exit App finishes home.
        AlertDialog dialog = exitDialogButtonClicked(home, AlertDialog.BUTTON_POSITIVE, "Rate Now");
        assertEquals(STORE + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        dialog = exitDialogButtonClicked(home, AlertDialog.BUTTON_NEGATIVE, "Cancel");
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        exitDialogButtonClicked(home, AlertDialog.BUTTON_NEUTRAL, "Exit App");
        assertTrue(home.isFinishing());
    }

    static AlertDialog exitDialogButtonClicked(MainActivity home, int which, String label) {
        // Each call presses back again, so a new exit dialog is shown, and the latest one is the
        // one checked.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit APP..!", shadowOf(dialog).getTitle());
        Button button = dialog.getButton(which);
        assertEquals(label, button.getText());
        button.performClick();
        AppHost.idle();
        return dialog;
    }

    /** Opens the drawer, taps a header row, checks the drawer closed, returns what it started. */
    static Intent tapRow(MainActivity home, int row) {
        // The drawer is opened so the row can be tapped, and it must be closed again after the
        // tap.
        upButton(home).performClick();
        home.findViewById(row).performClick();
        assertFalse(drawerOpen(home));
        return shadowOf(home).getNextStartedActivity();
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static boolean drawerOpen(Activity home) {
        // The drawer counts as open only while nav_view is visible.
        return home.findViewById(R.id.nav_view).getVisibility() == View.VISIBLE;
    }

    static View upButton(Activity home) {
        // The up button is taken to be the toolbar's first ImageButton child; the method returns
        // null if there is none.
        ViewGroup toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        return null;
    }

    static void pass(long ms) {
        // Runs the main-looper tasks that fall due within ms, moving the clock forward by that
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
