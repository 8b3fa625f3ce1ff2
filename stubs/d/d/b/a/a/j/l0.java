package d.d.b.a.a.j;

import java.util.List;

/**
 * Stand-in for the directions SDK's response: {@code f()} its routes.
 */
public class l0 {
    private final List<m0> routes;

    public l0(List<m0> routes) {
        this.routes = routes;
    }

    public List<m0> f() {
        return routes;
    }
}
