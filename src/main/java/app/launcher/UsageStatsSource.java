package app.launcher;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The apps' usage source (the container's {@link Handler2}, an {@link IntentsBundle}) as the app-use survey
 * registers with it: its dispatcher keeps the listeners of the source.
 */
public abstract class UsageStatsSource {
    public final Dispatcher dispatcher = new Dispatcher();

    /** Who follows the source. */
    public static final class Dispatcher {
        public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    }
}
