/*
 * Runs one check on a ConstraintTrackingWorker as a Runnable: while holding the worker's h monitor
 * it calls b() when flag i_3 is set, and otherwise passes resultFuture to j.m.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintWorkerTask implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final d.c.c.a.a.a resultFuture;

    public ConstraintWorkerTask(final ConstraintTrackingWorker worker,
                             final d.c.c.a.a.a resultFuture) {

        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {
        synchronized (worker.h) {
            if (worker.i_3) {
                worker.b();
            } else {
                worker.j.m(resultFuture);
            }
        }
    }
}
