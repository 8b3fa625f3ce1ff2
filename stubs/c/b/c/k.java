package c.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the app-compat activity base, which can't be had here: hands on to the framework
 * Activity, whose toolbar action bar does the same work.
 */
public class k extends Activity {
    /** The back-press dispatcher. */
    public final BackDispatcher h_3 = new BackDispatcher();

    /** Sets the toolbar as the action bar. */
    public void z(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public a v() {
        return new a(getActionBar());
    }

    /** Runs the default back action. */
    public class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
