package c.i.c;

import android.content.Context;
import android.os.Process;

/** Stand-in for the support context compat, which can't be had here: hands on to Context. */
public class a {
    /** Permission check result for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Colour of a resource. */
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
