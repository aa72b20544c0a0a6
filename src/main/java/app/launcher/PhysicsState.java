package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** The arcade game's ball: its horizontal centre in a field of the given width, the ticks played, and who listens to it. */
public final class PhysicsState {
    public float centerX;
    public final float width;
    public int tickCount;
    public final Notifier notifier = new Notifier();

    public PhysicsState(float width) {
        this.width = width;
        this.centerX = width / 2f;
    }

    public static final class Notifier {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        public final void addListener(Object listener) {
            listeners.add(listener);
        }
    }
}
