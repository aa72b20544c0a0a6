package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An Executor that runs its tasks on the main (UI) thread, for task listeners that touch views. */
public final class MainThreadExecutors {
    public static final Executor context = new Handler(Looper.getMainLooper())::post;

    private MainThreadExecutors() {
    }
}
