package app.launcher;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Crashlytics' analytics receiver for events of origin "clx": an app-exception event ("_ae") that
 * Analytics reports back releases the logger waiting for it.
 */
public final class BlockingEventLogger implements EventReceiver {
    /** Lock for the latch. */
    public Object payload;
    /** Logs the events to Analytics. */
    public Linker dispatcher;
    public TimeUnit timeUnit;
    public CountDownLatch latch;

    public BlockingEventLogger() {
    }

    @Override
    public final void onEvent(String name, Bundle params) {
        CountDownLatch latch = this.latch;
        if (latch != null && "_ae".equals(name)) {
            latch.countDown();
        }
    }
}
