/*
 * Runs ConstraintWorkerTask over a worker and an inner SettableFuture, then checks worker.j. With
 * i_3 set, j holds RETRY at once and keeps it after the inner future completes. With i_3 unset, j
 * stays pending until the inner future completes and then holds that value.
 */
package app.work.constraints;

import static org.junit.Assert.*;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker.SettableFuture;

import org.junit.Test;

/** ConstraintWorkerTask.run: retry while constraints are unmet, else the inner work's result. */
public class ConstraintWorkerTaskTest {

    @Test
    public void unmetConstraintsRetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.i_3 = true;
        SettableFuture<Object> inner = new SettableFuture<>();
        new ConstraintWorkerTask(worker, inner).run();
        // RETRY is already there before the inner future completes, so run does not wait on it.
        assertEquals(ConstraintTrackingWorker.Result.RETRY, worker.j.get());
        // Completing the inner future afterwards leaves RETRY in place.
        inner.complete("done");
        assertEquals(ConstraintTrackingWorker.Result.RETRY, worker.j.get());
    }

    @Test
    public void metConstraintsTakeOnTheInnerResult() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture<Object> inner = new SettableFuture<>();
        new ConstraintWorkerTask(worker, inner).run();
        assertFalse(worker.j.isDone());
        inner.complete("done");
        assertEquals("done", worker.j.get());
    }
}
