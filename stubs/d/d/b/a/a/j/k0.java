package d.d.b.a.a.j;

import com.google.gson.Gson;

/**
 * Stand-in for the directions SDK's route base: {@code b()} is the route as JSON (Gson).
 */
public abstract class k0 {
    public String b() {
        return new Gson().toJson(this);
    }
}
