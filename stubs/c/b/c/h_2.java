package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the app-compat alert dialog, which can't be had here: the framework AlertDialog. */
public class h_2 extends AlertDialog {
    protected h_2(Context context) {
        super(context);
    }

    /** Builder: fill in the params {@code a}, then {@code a()} creates the dialog. */
    public static class a {
        private final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a(Context context) {
            this.context = context;
        }

        public h_2 a() {
            h_2 dialog = new h_2(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            dialog.setButton(BUTTON_NEUTRAL, a.k, a.l);
            dialog.setCancelable(a.m);
            return dialog;
        }
    }
}
