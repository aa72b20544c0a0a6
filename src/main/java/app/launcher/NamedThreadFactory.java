/*
 * Creates threads that all share one name. Mode 0 also sets each thread to priority 10,
 * Thread.MAX_PRIORITY, and any other mode keeps the priority the new thread inherits.
 */
package app.launcher;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int mode;

    public NamedThreadFactory(String str, int i) {
        this.mode = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(r, this.threadName);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(r, this.threadName);
        }
    }
}
