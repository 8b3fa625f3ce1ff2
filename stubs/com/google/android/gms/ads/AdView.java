package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.a.c_2;
import d.c.b.a.a.f_2;

/**
 * Stand-in for the ad SDK's banner view, which can't be had here: a blank view whose load
 * succeeds with no network and tells the listener on a later main-loop turn.
 */
public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f_2 request) {
        // The screens set the listener after asking for the load, so it is read when the load ends.
        new Handler(Looper.getMainLooper()).post(() -> listener.e());
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
