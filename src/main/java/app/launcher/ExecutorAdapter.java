/*
 * Adapts several dispatch backends to Executor, with mode choosing where a command goes: an
 * ExecutorService, a Handler taken from a holder, a main-looper handler, or a serial runner's
 * executor. The target's runtime type must match the mode, or the cast in execute throws.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter implements Executor {
    public final int mode;
    public final Object target;

    public ExecutorAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 4 has no case of its own, so commands fall to the default branch and post on the main
     * looper.
     */
    public ExecutorAdapter() {
        this.mode = 4;
        MainHandler h = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = h;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0: {
                WrappedRunnable r = new WrappedRunnable(command, 0);
                ((ExecutorService) this.target).execute(r);
                break;
            }
            case 1: {
                Handler h = (Handler) ((HandlerHolder) this.target).handler;
                h.post(command);
                break;
            }
            case 2: {
                ((MainHandler) this.target).post(command);
                break;
            }
            case 3: {
                ((SerialTaskRunner) this.target).getSerialExecutor().submit(command);
                break;
            }
            default: {
                ((MainHandler) this.target).post(command);
                break;
            }
        }
    }
}
