package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the app-compat toolbar, which can't be had here: the framework Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
