package c.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import c.b.e.a.d_2;

/**
 * Stand-in for the app-compat drawer toggle, which can't be had here. It shows the menu glyph as
 * the action bar's up indicator and follows the drawer it was given.
 */
public class b_2 implements DrawerLayout.DrawerListener {
    /** Reaches the activity's action bar. */
    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c;
    /** Open-description id. */
    public final int d;
    /** Close-description id. */
    public final int e;
    /** Set once the "navigation icon not visible" warning was logged. */
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        a = new Delegate(activity);
        b = drawerLayout;
        c = new d_2(activity);
        d = openDescRes;
        e = closeDescRes;
    }

    /** Arrow position, 0 closed to 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.a(c, d);
    }

    /** The activity's framework action bar. */
    public static class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        /** Is the navigation (home-as-up) icon visible. */
        public boolean b() {
            ActionBar actionBar = activity.getActionBar();
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        /** Sets the up indicator and its content description. */
        public void a(Drawable indicator, int descRes) {
            ActionBar actionBar = activity.getActionBar();
            actionBar.setHomeAsUpIndicator(indicator);
            actionBar.setHomeActionContentDescription(descRes);
        }
    }
}
