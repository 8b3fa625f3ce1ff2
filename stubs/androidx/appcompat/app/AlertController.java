package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for the app-compat alert controller, which can't be had here: only its params. */
public class AlertController {
    /** The params a dialog builder fills in. */
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Neutral button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Cancelable. */
        public boolean m = true;
    }
}
