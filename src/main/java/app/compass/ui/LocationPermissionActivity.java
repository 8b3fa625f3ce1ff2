/*
 * Gates starting another screen on location permission, GPS and the m0.t check. checkAndStart
 * saves the intent, then requests permissions, starts the intent, or runs requestLocationSettings;
 * the permission and activity-result callbacks resume from that saved intent.
 * requestLocationSettings builds an API client for the location API, checks the location settings
 * and keeps the returned Status. On status code 6 it shows a dialog whose two button listeners
 * read settingsStatus and reset dialogShown.
 */
package app.compass.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.AreaMeasureActivity;

import app.compass.sensor.ToastUtil;

import d.c.b.a.d.l.l.g0;
import d.c.b.a.d.l.l.v1;
import d.c.b.a.g.e.b0;
import d.d.e.a.a.a.a.m0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class LocationPermissionActivity extends c.b.c.k {

    /**
     * Status returned by the location settings check
     */
    public Status settingsStatus = null;

    /**
     * Array of permissions required for GPS
     */
    public String[] requiredPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * If a view requests an intent until GPS is enabled, we save the
     * intent here so that we can transition it the view once the user
     * has chosen to enable GPS.
     */
    public Intent pendingIntent = null;

    /**
     * Set once the settings callback has built the GPS dialog, and cleared by either dialog
     * button; while it is true, a new settings result builds the dialog but doesn't show it.
     */
    public boolean dialogShown = false;

    /**
     * Saves the intent first so the later callbacks can start it. Exactly one branch runs: missing
     * permission leads to a request; GPS on starts the intent when m0.t(this) is true and shows
     * the internet toast otherwise; GPS off runs the settings check.
     */
    @SuppressLint("NewApi")
    public void checkAndStart(Intent intent) {
        this.pendingIntent = intent;
        if (!hasLocationPermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // Reached only on M or later, since hasLocationPermissions returns true below M; 34 is
            // the request code onRequestPermissionsResult accepts.
            requestPermissions(requiredPermissions, 34);

        }
        else if (isGpsEnabled()) {
            if (m0.t(this)){
                startActivity(intent);
            }else{
                ToastUtil.showToast(this,"Please turn on your internet first");
            }

        } else {
            // Permissions are held but GPS is off; pendingIntent stays saved so onActivityResult
            // can start it once GPS is enabled through the dialog.
            requestLocationSettings();
        }
    }

    /**
     * Requests that the user enable GPS on his phone.  A dialog will appear
     * asking the user to accept.
     */
    public final void requestLocationSettings() {
        // These collections feed the client constructors; impliedScopes is empty, so scopes and
        // clientScopes both stay empty and equal.
        Set clientScopes = new HashSet<>();
        Set scopes = new HashSet<>();
        c.f.a optionalApiSettings = new c.f.a<>();
        c.f.a apis = new c.f.a<>();
        d.c.b.a.d.e_2 apiAvailability = d.c.b.a.d.e_2.d_4;
        d.c.b.a.d.l.a.a_2<d.c.b.a.j.b.a, d.c.b.a.j.a> signInClientBuilder = d.c.b.a.j.c_2.c;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String className = getClass().getName();
        d.c.b.a.d.l.a locationApi = d.c.b.a.h.c_2.c;
        d.b.a.g_2.i(locationApi, "Api must not be null");
        // The location API is the only entry, with null options, so apis is never empty when the
        // later check runs.
        apis.put(locationApi, null);
        List impliedScopes = Collections.emptyList();
        scopes.addAll(impliedScopes);
        clientScopes.addAll(impliedScopes);

        d.c.b.a.d.l.e_2.a connectionCallback = new d.c.b.a.d.l.e_2.a() {
            @Override
            public void E(int cause) {
            }

            @Override
            public void R(Bundle bundle) {
            }
        };
        d.b.a.g_2.i(connectionCallback, "Listener must not be null");
        connectionCallbacks.add(connectionCallback);
        d.c.b.a.d.l.e_2.b_2 failedListener = new d.c.b.a.d.l.e_2.b_2() {
            @Override
            public void g0(d.c.b.a.d.b_2 result) {

            }
        };
        d.b.a.g_2.i(failedListener, "Listener must not be null");
        failedListeners.add(failedListener);
        d.b.a.g_2.b(!apis.isEmpty(), "must call addApi() to add at least one API");

        d.c.b.a.j.a defaultSignInOptions = d.c.b.a.j.a.a;
        d.c.b.a.d.l.a<d.c.b.a.j.a> signInApi = d.c.b.a.j.c_2.e;
        d.c.b.a.j.a signInOptions = apis.containsKey(signInApi) ? (d.c.b.a.j.a) apis.get(signInApi) : defaultSignInOptions;
        d.c.b.a.d.m.d_2 clientSettings = new d.c.b.a.d.m.d_2(null, clientScopes, optionalApiSettings, 0, null, packageName, className, signInOptions, false);
        Map optionalSettings = clientSettings.d_4;
        c.f.a optionalFlags = new c.f.a<>();
        c.f.a clients = new c.f.a<>();
        ArrayList clientCallbacksList = new ArrayList<>();
        Iterator iterator = apis.keySet().iterator();
        // The API whose client requires sign-in, if any
        d.c.b.a.d.l.a signInClientApi = null;
        // Runs once per entry in apis, here only the location API. For each entry it records
        // whether the options are optional, makes one v1 object that serves as both callback
        // arguments, builds the client through api.a and stores it keyed by api.a(). A second
        // client returning true from g() throws an IllegalStateException naming both APIs.
        while (iterator.hasNext()) {
            d.c.b.a.d.l.a api = (d.c.b.a.d.l.a) iterator.next();
            Object apiOptions = apis.get(api);
            boolean optional = optionalSettings.get(api) != null;
            optionalFlags.put(api, optional);
            v1 clientCallbacks = new v1(api, optional);
            clientCallbacksList.add(clientCallbacks);
            d.b.a.g_2.k(api.a != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            d.c.b.a.d.l.a.f_2 client = api.a.a(this, mainLooper, clientSettings, apiOptions, clientCallbacks, clientCallbacks);
            clients.put(api.a(), client);
            if (client.g()) {
                if (signInClientApi != null) {
                    String apiName = api.c;
                    String otherApiName = signInClientApi.c;
                    throw new IllegalStateException(apiName + " cannot be used with " + otherApiName);
                }
                signInClientApi = api;
            }
        }
        if (signInClientApi != null) {
            if (!clientScopes.equals(scopes)) {
                throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", signInClientApi.c));
            }
        }
        int signInMode = g0.j(clients.values(), true);
        // Combines everything gathered above with a fresh ReentrantLock and the main looper into
        // the client that the settings request is sent through.
        g0 apiClient = new g0(this, new ReentrantLock(), mainLooper, clientSettings, apiAvailability, signInClientBuilder, optionalFlags, connectionCallbacks, failedListeners, clients, -1, signInMode, clientCallbacksList);
        Set<d.c.b.a.d.l.e_2> allClients = d.c.b.a.d.l.e_2.a;
        // allClients is a shared static set, so both the add here and the remove in the result
        // callback synchronize on it.
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        apiClient.f();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.c(100);
        locationRequest.b(30000L);
        LocationRequest.d(5000L);
        locationRequest.f = true;
        locationRequest.e = 5000L;
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);
        d.c.b.a.h.d_2 settingsRequest = new d.c.b.a.h.d_2(locationRequests, true, false, null);
        // The callback stores the returned Status on the activity, where
        // GpsResolutionClickListener later reads its resolution PendingIntent.
        apiClient.i(new b0(apiClient, settingsRequest)).f(new d.c.b.a.d.l.j() {
            @Override
            public void a(d.c.b.a.d.l.i result) {
                d.c.b.a.h.e_2 settingsResult = (d.c.b.a.h.e_2) result;
                LocationPermissionActivity.this.settingsStatus = settingsResult.c;
                // The client has answered; it leaves the shared set, so clients don't pile up.
                synchronized (allClients) {
                    allClients.remove(apiClient);
                }
                // Only status code 6 leads to the dialog; for any other code the Status is stored
                // and nothing is shown.
                if (LocationPermissionActivity.this.settingsStatus.d_4 == 6) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(LocationPermissionActivity.this);
                    builder.setTitle("GPS Disabled!");
                    builder.setMessage(LocationPermissionActivity.this.getResources().getString(R.string.enableGpsDialogMessage));
                    builder.setCancelable(false);
                    builder.setPositiveButton(LocationPermissionActivity.this.getResources().getString(R.string.enableGPS),
                            new GpsResolutionClickListener(LocationPermissionActivity.this));

                    builder.setNegativeButton("Cancel", new NoGpsCancelListener(LocationPermissionActivity.this));

                    AlertDialog dialog = builder.create();
                    // The dialog is built on every code-6 result but shown only while dialogShown
                    // is false, so a repeat result doesn't stack a second dialog over one not yet
                    // answered.
                    if (!LocationPermissionActivity.this.dialogShown) {
                        dialog.show();
                    }
                    if (LocationPermissionActivity.this.settingsStatus == null) {
                        LocationPermissionActivity.this.requestLocationSettings();
                    }
                    LocationPermissionActivity.this.dialogShown = true;
                }
            }
        });
    }

    /**
     * Checks only the GPS provider; other location providers being enabled doesn't count.
     */
    public boolean isGpsEnabled() {
        LocationManager service = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Both fine and coarse location must be granted: the loop returns false at the first
     * permission whose c.i.c.a.a result differs from PERMISSION_GRANTED. Below M no check runs and
     * the method returns true.
     */
    public boolean hasLocationPermissions() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        for (int i = 0; i < 2; i++) {
            String permission = permissions[i];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (c.i.c.a.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Request code 1 is the one GpsResolutionClickListener starts the resolution with. On
     * RESULT_OK the saved intent is started without rechecking permission or m0.t and is then
     * cleared. On RESULT_CANCELED a toast says some features won't work, and other codes do
     * nothing.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // All required changes were successfully made
                    // Proceed with starting the activity
                    if (pendingIntent != null) {
                        this.startActivity(pendingIntent);
                    }

                    pendingIntent = null;
                } else if (resultCode == RESULT_CANCELED) {
                    ToastUtil.showToast(this, getResources().getString(R.string.someFeaturenotWorkingMsg));
                }
                break;
        }
    }

    /**
     * Handles only request code 34, and only while it differs from
     * AreaMeasureActivity.activePlaceRequest. Only grantResults[0], the fine-location result, is
     * looked at: a grant reruns checkAndStart from the top with the saved intent, and an empty
     * array or a denial shows the features toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 34) return;
        if (requestCode != AreaMeasureActivity.activePlaceRequest) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //call our check with the saved pending intent
                checkAndStart(this.pendingIntent);
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.someFeaturenotWorkingMsg));
            }
        }
    }
}
