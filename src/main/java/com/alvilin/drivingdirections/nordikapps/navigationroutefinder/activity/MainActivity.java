/*
 * Home screen with a navigation drawer and four cards, each opening another activity, with an
 * interstitial ad that may show first. onCreate builds the drawer toggle by hand, loads the
 * interstitial, wires the drawer header items (close, share, privacy policy, rate) and the cards,
 * and starts loading a native ad. A card click stores its target in nextIntent, then either shows
 * the loaded interstitial or calls checkAndStart directly, and adState limits how often the ad is
 * offered. Back and the home button close an open drawer first; back on a closed drawer opens an
 * exit dialog.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import c.b.c.h_2;
import c.b.e.a.d_2;

import com.google.android.material.navigation.NavigationView;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;

import d.b.a.g_2;
import d.c.b.a.a.f_2;
import d.c.b.a.a.l;
import app.proto.b50;
import app.proto.bq;
import app.proto.cq;
import app.proto.io;
import app.proto.mn;
import app.proto.oq;
import app.proto.pn;
import app.proto.pq;
import app.proto.rm;
import app.proto.rn;
import app.proto.y10;
import app.compass.ui.LocationPermissionActivity;
import app.compass.ui.MainExitClickListener;
import app.compass.ui.MainNoopClickListener;
import app.compass.ui.MainRateClickListener;
import app.compass.ui.MainActivityListener;
import app.compass.ui.MainActivityAdListener;

public class MainActivity extends LocationPermissionActivity {
    public CardView areaCardView;
    public CardView voiceCardView;
    public CardView compassCardView;
    public CardView routeCardView;
    public DrawerLayout drawerLayout;
    /**
     * Null until a load succeeds, and set to null again when a load fails; cards show it only when
     * non-null.
     */
    public d.c.b.a.a.z.a interstitialAd;
    /**
     * Target of the most recent card click, kept in a field so code that runs after the
     * interstitial can still start it.
     */
    public Intent nextIntent;
    /**
     * Only state 0 lets a card show the interstitial; this class itself sets only 0 and 2, and
     * turns 1 into 2.
     */
    public int adState=0;

    /**
     * Requests a new interstitial with a default request. On failure the field is cleared; on
     * success the loaded object is stored and given a MainActivityAdListener. Called from onCreate
     * and again when a click moves adState from 1 to 2.
     */
    public final void loadInterstitialAd(){
        f_2 adRequest=new f_2(new f_2.a());
        d.c.b.a.a.z.a.a(MainActivity.this
                , getString(R.string.interstitial_id_admob), adRequest,new AdListener(){
                    @Override
                    public void a(l loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object o) {
                        interstitialAd = (d.c.b.a.a.z.a) o;
                        interstitialAd.b(new MainActivityAdListener(this));

                    }

                });
    }

    /**
     * The interstitial's load callback; MainActivityAdListener reaches the screen through it.
     */
    public abstract class AdListener extends d.c.b.a.a.z.b_2 {
        /**
         * Taken from the enclosing instance when the listener is created, so the listener object
         * alone is enough to reach the activity.
         */
        public final MainActivity activity = MainActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        v().n(true);
        voiceCardView = findViewById(R.id.voiceCardView);
        areaCardView = findViewById(R.id.areaCardView);
        compassCardView = findViewById(R.id.compassCardView);
        routeCardView = findViewById(R.id.routeCardView);
        drawerLayout = findViewById(R.id.drawer);
        c.b.c.b_2 toggle = new c.b.c.b_2(MainActivity.this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // Sets the arrow's progress to 1.0 if the start drawer is already open and 0.0 if it is
        // closed, so the icon matches the drawer when the screen is created.
        toggle.e(toggle.b.n(Gravity.START)
                ? 1.0f : 0.0f);

        d_2 drawerArrow = toggle.c;


        int indicatorId;
        // Picks between the toggle's two ids, e when the drawer is open and d when it is closed,
        // and installs it with the arrow drawable below.
        if (toggle.b.n(Gravity.START)) {
            indicatorId = toggle.e;
        } else {
            indicatorId = toggle.d;
        }
        // toggle.f records that the warning has been logged, so it appears at most once.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(drawerArrow, indicatorId);

        // Loaded during onCreate so it can be ready by the first card click.
        loadInterstitialAd();

        NavigationView navigationView = findViewById(R.id.nav_view);
        View headerView=navigationView.b(R.layout.nav_header);
        View homeButton=headerView.findViewById(R.id.homeLayout);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each header item closes the drawer before doing its own action.
                drawerLayout.b(Gravity.LEFT);
            }
        });

        View shareButton=headerView.findViewById(R.id.shareLayout);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.b(Gravity.LEFT);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text ends with the store page address built from this app's own
                // package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT,  "Voice navigation" + "\n" +
                        "."+Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });
        View privacyPolicyButton=headerView.findViewById(R.id.privacyPolicyLayout);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.b(Gravity.LEFT);
                // The privacy policy address comes from a string resource.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.privacyPolicy)));
                startActivity(browserIntent);
            }
        });
        View rateusButton=headerView.findViewById(R.id.rateUsLayout);
        rateusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.b(Gravity.LEFT);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
            }
        });
















        // All four card handlers follow this same sequence; only the target activity class
        // differs.
        voiceCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                nextIntent = new Intent(MainActivity.this, AlviLinActivity.class);
                // When the ad is shown, checkAndStart is not called here; nextIntent keeps the
                // target for whatever runs after the ad.
                if (interstitialAd != null && adState == 0) {
                    interstitialAd.d(MainActivity.this);
                } else {
                    checkAndStart(nextIntent);
                }
                // Trace: at 1, no ad, checkAndStart runs, then 1 becomes 2 and a new ad is
                // requested; next click at 2, checkAndStart runs and the state returns to 0; the
                // click after that can show the ad. Resetting 2 before testing 1 keeps a single
                // click from doing both steps.
                if (adState == 2) {
                    adState = 0;
                }
                if (adState == 1) {
                    adState = 2;
                    loadInterstitialAd();
                }
            }
        });
        routeCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(MainActivity.this, RouteFinderActivity.class);
                if (interstitialAd != null && adState == 0) {
                    interstitialAd.d(MainActivity.this);
                } else {
                    checkAndStart(nextIntent);
                }
                if (adState == 2) {
                    adState = 0;
                }
                if (adState == 1) {
                    adState = 2;
                    loadInterstitialAd();
                }
            }
        });
        areaCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(MainActivity.this, AreaMeasureActivity.class);
                if (interstitialAd != null && adState == 0) {
                    interstitialAd.d(MainActivity.this);
                } else {
                    checkAndStart(nextIntent);
                }
                if (adState == 2) {
                    adState = 0;
                }
                if (adState == 1) {
                    adState = 2;
                    loadInterstitialAd();
                }
            }
        });
        compassCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(MainActivity.this, CompassActivity.class);
                if (interstitialAd != null && adState == 0) {
                    interstitialAd.d(MainActivity.this);
                } else {
                    checkAndStart(nextIntent);
                }
                if (adState == 2) {
                    adState = 0;
                }
                if (adState == 1) {
                    adState = 2;
                    loadInterstitialAd();
                }
            }
        });

        // Native ad: the builder is created for the ad unit id from resources,
        // MainActivityListener is attached to it, and a loader is built and asked to load.
        String admobAdvanceId = getResources().getString(R.string.admob_native_advance_id);

        // Build the native ad loader
        g_2.i(this, "context cannot be null");
        pn apiBroker = rn.f.b;
        y10 adapterCreator = new y10();
        io adLoaderBuilder = (io) new mn(apiBroker, this, admobAdvanceId, adapterCreator).d(this, false);
        MainActivityListener nativeAdListener = new MainActivityListener(this);
        try {
            adLoaderBuilder.e3(new b50(nativeAdListener));
        } catch (RemoteException e) {
            d.c.b.a.c.a.V2("Failed to add google native ad listener", e);
        }
        d.c.b.a.a.e_2 adLoader;
        try {
            adLoader = new d.c.b.a.a.e_2(this, adLoaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            d.c.b.a.c.a.L2("Failed to build AdLoader.", e);
            // When building fails, a loader made from new oq(new pq()) is used, so adLoader is
            // always assigned before the load call.
            adLoader = new d.c.b.a.a.e_2(this, new oq(new pq()), rm.a);
        }

        bq requestBuilder = new bq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq adRequest = new cq(requestBuilder);
        try {
            // A RemoteException from loading is logged, and the screen carries on without the
            // native ad.
            adLoader.c.V(adLoader.a_4.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d.c.b.a.c.a.L2("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press; the exit dialog appears only when the drawer is
        // closed.
        if (drawerLayout.n(Gravity.LEFT)) {
            drawerLayout.b(Gravity.LEFT);
        }
        else {
            // The dialog has three buttons, Rate Now, Cancel and Exit App, each with its own
            // listener bound to this activity.
            h_2.a builder =new h_2.a(MainActivity.this);
            AlertController.b_2 p= builder.a;
            p.d="Exit APP..!";
            p.f="We'd really appreciate if you take a moment to share your experience with us.\nThank you for your support \u2665";
            p.g="Rate Now";
            p.h=new MainRateClickListener(this);
            p.i="Cancel";
            p.j=new MainNoopClickListener(this);
            p.k="Exit App";
            p.l=new MainExitClickListener(this);
            p.m=false;

            builder.a().show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button toggles the drawer: closes it if it is open, opens it otherwise.
                if (drawerLayout.n(Gravity.LEFT)) {
                    drawerLayout.b(Gravity.LEFT);
                }
                else {
                    drawerLayout.s(Gravity.LEFT);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
