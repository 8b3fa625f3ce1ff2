package c.b.h;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/** Stand-in for the app-compat popup menu, which can't be had here: wraps the framework PopupMenu. */
public class p0 {
    private final PopupMenu popup;
    /** Told of item clicks. */
    public a e;

    public p0(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> e.onMenuItemClick(item));
    }

    /** Inflates the menu resource. */
    public void a(int menuId) {
        popup.inflate(menuId);
    }

    /** Shows the menu. */
    public void b() {
        popup.show();
    }

    public interface a {
        boolean onMenuItemClick(MenuItem item);
    }
}
