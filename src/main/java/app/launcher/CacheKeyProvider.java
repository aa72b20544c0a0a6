package app.launcher;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The app component the caches register with (bound as BatchController and Batcher): on low memory
 * the application dispatches a callback to every registered listener.
 */
public final class CacheKeyProvider implements Batcher, BatchController {
    public final Listeners context;
    // The same listeners, under the name the application dispatches through.
    public final Listeners dispatcher;

    public CacheKeyProvider(Context context) {
        Listeners listeners = new Listeners();
        this.context = listeners;
        this.dispatcher = listeners;
    }

    public static final class Listeners {
        private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        public void register(Object listener) {
            listeners.addIfAbsent(listener);
        }

        /** Calls the action with each registered listener. */
        public void dispatch(Function1 action) {
            for (Object listener : listeners) {
                action.invoke(listener);
            }
        }
    }
}
