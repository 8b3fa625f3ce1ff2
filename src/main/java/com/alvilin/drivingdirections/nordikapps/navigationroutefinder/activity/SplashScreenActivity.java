/*
 * Shows the splash layout, then after a delay opens MainActivity and finishes itself, unless Back
 * is pressed first. Back and destruction both remove the pending launch from the shared handler,
 * and the shouldNavigate flag is checked again inside the runnable before it launches.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import c.b.c.k;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.R;

import d.b.a.g_2;
import d.d.e.a.a.a.a.m0;

public class SplashScreenActivity extends k {

    public Handler handler;
    public Runnable launchRunnable;
    /**
     * Cleared by Back, so a launch that has already been dequeued still stops.
     */
    public boolean shouldNavigate = true;

    @Override
    public void onBackPressed() {
        shouldNavigate = false;
        handler.removeCallbacks(launchRunnable);
        h_3.a();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g_2.m(this, new d.c.b.a.a.x.c_2() {
            @Override
            public void a(d.c.b.a.a.x.b_2 initializationStatus) {
            }
        });

        setContentView(R.layout.activity_splash);

        // Created during onCreate, so it is bound to the main thread and the runnable's
        // startActivity and finish run there.
        handler = new Handler();
        launchRunnable = new Runnable() {
            @Override
            public void run() {
                if (shouldNavigate) {
                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                    finish();
                }
            }
        };

        // The delay depends on m0.t: 3500 ms when it returns true, otherwise 1800 ms.
        if(m0.t(this)){
            handler.postDelayed(launchRunnable, 3500);
        }else{
            handler.postDelayed(launchRunnable, 1800);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash that is recreated, e.g. on rotation, posts its own launch.
        handler.removeCallbacks(launchRunnable);
    }
}
