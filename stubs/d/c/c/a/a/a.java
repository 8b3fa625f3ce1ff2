package d.c.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for the concurrency library's listenable future, which can't be had here: a future
 * that runs a listener on the given executor once it completes.
 */
public interface a<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
