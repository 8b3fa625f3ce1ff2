/*
 * At process start, calls g_2.m with this application and an empty callback, then creates an
 * AppOpenManager for this application.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.app.Application;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.Utility.AppOpenManager;

import d.b.a.g_2;
import d.c.b.a.a.x.b_2;
import d.c.b.a.a.x.c_2;

public class MyAplication extends Application {

    @Override
    public void onCreate(){
        super.onCreate();
        g_2.m(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });
        new AppOpenManager(this);
    }
}
