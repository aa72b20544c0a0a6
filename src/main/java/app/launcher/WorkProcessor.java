package app.launcher;

import java.util.HashMap;
import java.util.concurrent.Future;

/** Keeps the running workers by work spec id (androidx.work's Processor) and stops them. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final HashMap<String, Worker> workers = new HashMap<>();

    /** Takes the worker of a work spec out of the running set; null when none runs. Call under lock. */
    public final Worker removeWorker(String workSpecId) {
        return this.workers.remove(workSpecId);
    }

    /** Interrupts a worker taken out of the running set; false when there was none. */
    public static boolean interruptWorker(Worker worker, int stopReason) {
        if (worker == null) {
            return false;
        }
        worker.interrupt(stopReason);
        return true;
    }

    public final boolean stopWork(WorkToken token, int stopReason) {
        Worker worker;
        synchronized (this.lock) {
            worker = removeWorker(token.context.context);
        }
        return interruptWorker(worker, stopReason);
    }

    /** One running worker: its work spec id and the future of its work. */
    public static final class Worker {
        public final String workSpecId;
        public final Future<?> future;
        public int stopReason = -256;

        public Worker(String workSpecId, Future<?> future) {
            this.workSpecId = workSpecId;
            this.future = future;
        }

        public final void interrupt(int stopReason) {
            this.stopReason = stopReason;
            this.future.cancel(true);
        }
    }
}
