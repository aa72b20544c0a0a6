package app.launcher;

import java.util.WeakHashMap;

/** androidx ViewCompat's map of views to their state, kept weakly by view. */
public final class ViewStateRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewStateRegistry() {
    }
}
