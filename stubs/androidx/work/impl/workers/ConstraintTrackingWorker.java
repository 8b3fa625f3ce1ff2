package androidx.work.impl.workers;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the work library's worker that runs a delegate only while its constraints hold,
 * which can't be had here: `h` is its lock, `i_3` says the constraints are unmet, `j` is its result.
 */
public class ConstraintTrackingWorker {

    /** The worker's results that this stand-in makes itself. */
    public enum Result { RETRY }

    public final Object h = new Object();

    public boolean i_3;

    public final SettableFuture<Object> j = new SettableFuture<>();

    /** Ends the work with a "retry" result. */
    public void b() {
        j.complete(Result.RETRY);
    }

    /** A future completed by hand, or with the outcome of another future. */
    public static final class SettableFuture<V> extends CompletableFuture<V> implements d.c.c.a.a.a<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }

        /** Completes this future with the outcome of {@code other} once that one completes. */
        @SuppressWarnings("unchecked")
        public void m(final d.c.c.a.a.a other) {
            other.addListener(() -> {
                try {
                    complete((V) other.get());
                } catch (ExecutionException e) {
                    completeExceptionally(e.getCause());
                } catch (InterruptedException | CancellationException e) {
                    completeExceptionally(e);
                }
            }, Runnable::run);
        }
    }
}
