package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** Where a pin-shortcut request waits for its answer: the listeners registered while it waits. */
public final class ShortcutChannel {
    public final Listeners listeners = new Listeners();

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
