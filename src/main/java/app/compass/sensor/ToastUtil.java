/*
 * Shows the given message as a long toast on the given context; nothing is stored.
 */
package app.compass.sensor;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {

        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
