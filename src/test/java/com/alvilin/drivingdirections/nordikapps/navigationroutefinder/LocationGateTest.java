/*
 * Tests the checks a home card's tap goes through before the compass screen opens. Each test gets
 * a new MainActivity from the field initializer. tapCompass() sets adState to 2 so no interstitial
 * gets in the way, then idles so the posted settings result is handled. assertOpened() drains
 * every started intent, so each call sees only what happened since the last one. The cases cover
 * the permission request and its answer, the GPS Disabled dialog and its resolution request, the
 * dialog not stacking, and the network check once GPS is on.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.CompassActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The location gate every home card passes: permission, GPS settings check and dialog, network. */
@RunWith(RobolectricTestRunner.class)
public class LocationGateTest {
    /**
     * The two permissions asked for in request 34, in this order.
     */
    private static final String[] PERMS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Built once per test, because JUnit makes a new instance for each test method.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps the compass card with the interstitial skipped, then runs the posted settings result. */
    private void tapCompass() {
        home.adState = 2;
        home.compassCardView.performClick();
        AppHost.idle();
    }

    /** Whether the compass screen was started since the last call (the permission screen aside). */
    private void assertOpened(boolean opened) {
        boolean found = false;
        // Drains every started intent; intents with no component are passed over.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(CompassActivity.class.getName());
        }
        assertEquals(opened, found);
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        AppHost.idle();
    }

    private AlertDialog gpsDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GPS Disabled!", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private String text(int id) {
        return home.getString(id);
    }

    @Test
    public void noPermissionAsksThenOpensWhenGranted() {
        tapCompass();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Code 34 is the code the answer below comes back with.
        assertEquals(34, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        assertOpened(false);

        // Permission and GPS are set in the shadow before the grant arrives, so the compass opens
        // on the result.
        AppHost.allowLocation(true, 1, 2);
        home.onRequestPermissionsResult(34, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertOpened(true);
    }

    @Test
    public void permissionDeniedShowsToast() {
        tapCompass();
        // When both permissions are denied, the gate shows a toast and opens nothing.
        home.onRequestPermissionsResult(34, PERMS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals(text(R.string.someFeaturenotWorkingMsg), ShadowToast.getTextOfLatestToast());
        assertOpened(false);
    }

    @Test
    public void gpsOffDialogEnableStartsResolutionThenOpens() {
        AppHost.allowLocation(false, 1, 2);
        tapCompass();
        AlertDialog dialog = gpsDialog();
        assertEquals(text(R.string.enableGpsDialogMessage), shadowOf(dialog).getMessage().toString());
        assertOpened(false);

        // Enable sends the settings resolution with request code 1, dismisses the dialog and
        // clears dialogShown.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(home).getLastIntentSenderRequest().requestCode);
        assertFalse(home.dialogShown);
        assertFalse(dialog.isShowing());

        // Answering request 1 with RESULT_OK opens the compass; the next test answers with
        // RESULT_CANCELED and gets a toast instead.
        home.onActivityResult(1, Activity.RESULT_OK, null);
        assertOpened(true);
    }

    @Test
    public void resolutionCanceledShowsToast() {
        AppHost.allowLocation(false, 1, 2);
        tapCompass();
        click(gpsDialog(), DialogInterface.BUTTON_POSITIVE);
        home.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(text(R.string.someFeaturenotWorkingMsg), ShadowToast.getTextOfLatestToast());
        assertOpened(false);
    }

    @Test
    public void secondCheckDoesNotStackDialogAndCancelWarns() {
        AppHost.allowLocation(false, 1, 2);
        tapCompass();
        AlertDialog dialog = gpsDialog();
        // A second tap while the dialog is up shows no new dialog: the count stays at 1 and
        // dialogShown stays true.
        tapCompass();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(home.dialogShown);

        // Cancel warns with a toast and clears dialogShown, so the next tap can show the dialog
        // again, which makes two shown in all.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(text(R.string.speedometerCantDisplayMsg), ShadowToast.getTextOfLatestToast());
        assertFalse(home.dialogShown);
        assertFalse(dialog.isShowing());
        assertOpened(false);

        tapCompass();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (d.c.b.a.d.l.e_2 client : d.c.b.a.d.l.e_2.a) {
            assertNotSame(home, ((d.c.b.a.d.l.l.g0) client).context); // answered checks let their clients go
        }
    }

    @Test
    public void gpsOnOpensWithNetworkElseToast() {
        // With GPS on and a network, no dialog appears and the compass opens at once.
        AppHost.allowLocation(true, 1, 2);
        tapCompass();
        assertOpened(true);
        assertNull(ShadowDialog.getLatestDialog());

        // Clearing the active network keeps GPS on, but the gate then stops at the network check
        // with a toast.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapCompass();
        assertEquals("Please turn on your internet first", ShadowToast.getTextOfLatestToast());
        assertOpened(false);
    }
}
