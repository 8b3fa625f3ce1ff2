package c.b.c;

import android.app.ActionBar;

/**
 * Stand-in for the app-compat action bar, which can't be had here: passes each call to the
 * framework ActionBar.
 */
public class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Display home as up. */
    public void n(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Show home. */
    public void o(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    /** Home button enabled. */
    public void r(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    /** Title. */
    public void t(CharSequence title) {
        actionBar.setTitle(title);
    }
}
