package d.c.b.a.h;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for play services' location settings result, which can't be had here: its status.
 */
public class e_2 implements d.c.b.a.d.l.i {
    public final Status c;

    public e_2(Status status) {
        this.c = status;
    }
}
