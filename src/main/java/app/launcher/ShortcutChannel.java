package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/** Where a pin-shortcut request waits for its answer: the listeners registered while it waits. */
public final class ShortcutChannel {
    public final Listeners listeners = new Listeners();

    /** Tells the waiting listeners to look for their shortcut, once the current work on the main thread is done. */
    public final void fire() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object listener : listeners.items) {
                ((Runnable) listener).run();
            }
        });
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();

        public final void registerListener(Object listener) {
            this.items.addIfAbsent(listener);
        }

        public final void unregisterListener(Object listener) {
            this.items.remove(listener);
        }
    }
}
