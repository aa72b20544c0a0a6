/*
 * Runnable base whose run calls the subclass's doWork and catches any Exception, handing it to the
 * optional ErrorCallback; without a callback the exception is dropped, while Errors still
 * propagate.
 */
package app.launcher;

public abstract class SafeRunnable implements Runnable {

    public final ErrorCallback callback;

    public SafeRunnable() {
        this.callback = null;
    }

    public SafeRunnable(ErrorCallback callback) {
        this.callback = callback;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
