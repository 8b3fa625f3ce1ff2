package androidx.work.impl.workers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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
        j.set(Result.RETRY);
    }

    /** A future completed by hand, or with the outcome of another future. */
    public static final class SettableFuture<V> implements d.c.c.a.a.a<V> {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean done;
        private boolean cancelled;
        private V value;
        private Throwable failure;

        public boolean set(V result) {
            return complete(result, null, false);
        }

        /** Completes this future with the outcome of {@code other} once that one completes. */
        @SuppressWarnings("unchecked")
        public void m(final d.c.c.a.a.a other) {
            other.addListener(() -> {
                try {
                    set((V) other.get());
                } catch (CancellationException e) {
                    cancel(false);
                } catch (ExecutionException e) {
                    complete(null, e.getCause(), false);
                } catch (InterruptedException e) {
                    complete(null, e, false);
                }
            }, Runnable::run);
        }

        private boolean complete(V result, Throwable error, boolean cancel) {
            List<Runnable> toRun;
            synchronized (this) {
                if (done) {
                    return false;
                }
                done = true;
                value = result;
                failure = error;
                cancelled = cancel;
                notifyAll();
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
            return true;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            Runnable task = () -> executor.execute(listener);
            synchronized (this) {
                if (!done) {
                    listeners.add(task);
                    return;
                }
            }
            task.run();
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return complete(null, null, true);
        }

        @Override
        public synchronized boolean isCancelled() {
            return cancelled;
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        @Override
        public synchronized V get() throws InterruptedException, ExecutionException {
            while (!done) {
                wait();
            }
            return outcome();
        }

        @Override
        public synchronized V get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            long end = System.nanoTime() + unit.toNanos(timeout);
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return outcome();
        }

        private V outcome() throws ExecutionException {
            if (cancelled) {
                throw new CancellationException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }
    }
}
