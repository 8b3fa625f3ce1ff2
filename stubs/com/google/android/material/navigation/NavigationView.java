package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for the material navigation view, which can't be had here: a vertical LinearLayout. */
public class NavigationView extends LinearLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Inflates a header layout into the view and returns the header. */
    public View b(int layoutId) {
        View header = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(header, 0);
        return header;
    }
}
