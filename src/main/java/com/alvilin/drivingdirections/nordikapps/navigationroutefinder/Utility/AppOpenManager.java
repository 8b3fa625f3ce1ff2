/*
 * Loads and shows one app-open ad for the application. loadAd builds a request and hands it an
 * anonymous callback that stores the loaded ad and its load time. isAdAvailable treats that ad as
 * usable for four hours. onStart, annotated for the ON_START event, either shows the ad on the
 * activity recorded by onActivityStarted or starts a new load. currentActivity follows the
 * activity lifecycle callbacks and is cleared when any activity is destroyed.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.Utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.compass.sensor.AppOpenAdCallback;

import c.p.h_2;
import c.p.k;
import c.p.u;
import c.p.v;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MyAplication;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.SplashScreenActivity;

import d.b.a.g_2;
import d.c.b.a.a.l;
import d.c.b.a.a.u.a;
import app.proto.ah;
import app.proto.an;
import app.proto.bq;
import app.proto.cq;
import app.proto.jn;
import app.proto.mo;
import app.proto.pn;
import app.proto.rm;
import app.proto.rn;
import app.proto.sm;
import app.proto.y10;

import java.util.Date;
import java.util.List;

public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, k {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Replaced on each loadAd call that gets past the availability check; the ad arrives through
     * b, while a receives load errors and does nothing with them.
     */
    public a.a_2 loadCallback;
    public a appOpenAd = null;
    public static boolean isShowingAd;
    public long loadTime = 0L;
    public final MyAplication application;
    public Activity currentActivity;
    /**
     * Registration as an activity lifecycle callback keeps currentActivity set before onStart
     * reads it to get the activity manager and to show the ad.
     */
    public AppOpenManager(MyAplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        v.k.h.a(this);
    }

    // an ad is usable for four hours after it was loaded
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded at time t is usable while now − t is
        // below that, so at exactly four hours it counts as stale.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public void loadAd() {

        // Returning early keeps a fresh ad from being replaced; this also covers onStart's else
        // branch while an ad is already showing.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a.a_2() {
                    @Override
                    public void a(l loadAdError) {
                    }
                    @Override
                    public void b(Object ad) {
                        appOpenAd = (a) ad;
                        loadTime = (new Date()).getTime();
                    }
                };
        bq requestParams = new bq();
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq request = new cq(requestParams);
        String adUnitId = application.getString(R.string.admob_open_ad);
        g_2.i(application, "Context cannot be null.");
        g_2.i(adUnitId, "adUnitId cannot be null.");
        y10 adapterCreator = new y10();
        rm requestConverter = rm.a;
        try {
            sm adSize = sm.c();
            pn clientFactory = rn.f.b;
            mo adManager = (mo) new jn(clientFactory, application, adSize, adUnitId, adapterCreator).d(application, false);
            an adParams = new an(Configuration.ORIENTATION_PORTRAIT);
            // When the factory gives null, no request is sent, the callback never fires and
            // appOpenAd stays as it was.
            if (adManager != null) {
                adManager.h2(adParams);
                adManager.A0(new ah(loadCallback, adUnitId));
                adManager.V(requestConverter.a(application, request));
            }
        } catch (RemoteException e) {
            d.c.b.a.c.a.b3("#007 Could not call remote method.", e);
        }
    }

    @u(h_2.a.ON_START)
    public void onStart() {
        boolean splashScreenRunning=false;
        // The else branch covers both "no usable ad" and "an ad is already showing".
        if(!isShowingAd && isAdAvailable()){
            Log.d(LOG_TAG, "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            ActivityManager am = (ActivityManager) currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
            // no ad while the splash screen is part of a running task
            for (ActivityManager.RunningTaskInfo task : taskInfo) {
                // The check is case-insensitive and matches only when the splash screen is the
                // base activity of a running task.
                if (SplashScreenActivity.class.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName())) {
                    splashScreenRunning=true;
                    break;
                }
            }
            // While the splash screen runs, nothing is shown and no load starts, so the stored ad
            // stays for a later start.
            if (!splashScreenRunning){
                appOpenAd.a(fullScreenContentCallback);
                appOpenAd.b(currentActivity);
            }
        }
        else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }
}
