package d.c.b.a.d.m;

import android.accounts.Account;
import android.view.View;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for play services' client settings, which can't be had here: only the optional-API map
 * is read.
 */
public class d_2 {
    /** Optional-API settings, by API. */
    public final Map d_4;

    public d_2(Account account, Set scopes, Map optionalApis, int gravity, View view,
               String packageName, String className, d.c.b.a.j.a signInOptions, boolean flag) {
        this.d_4 = optionalApis;
    }
}
