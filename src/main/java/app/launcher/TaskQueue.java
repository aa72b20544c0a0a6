package app.launcher;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.CoroutineScope;

/**
 * A queue of jobs run one at a time against a root shell (libsu's shell: a worker takes the queued
 * jobs in order, TaskRunnable's default kind), and the owner's actions that are handed on through it.
 */
public final class TaskQueue {
    /** Where the shell's workers run. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final ArrayDeque<Job> queue = new ArrayDeque<>();
    public boolean running;

    public final Object owner;
    public final CoroutineScope scope;
    private Process shell;

    public TaskQueue(Object owner) {
        this(owner, null);
    }

    public TaskQueue(Object owner, CoroutineScope scope) {
        this.owner = owner;
        this.scope = scope;
    }

    /** Runs one job against the shell's input and outputs; the shell is started on the first job. */
    public final void process(Job job) throws IOException {
        Process shell;
        synchronized (this) {
            if (this.shell == null || !this.shell.isAlive()) {
                this.shell = Runtime.getRuntime().exec("su");
            }
            shell = this.shell;
        }
        job.run(shell.getOutputStream(), shell.getInputStream(), shell.getErrorStream());
    }

    /** Shows the sheet that the action fills in on the dialog queue of the owner (the Look settings' Reader, a SessionJobRunner). */
    public final Object startUsageFlow(ActionFunction action) {
        Objects2.post(((SessionJobRunner) owner).actionJobQueue, action);
        return kotlin.Unit.INSTANCE;
    }
}
