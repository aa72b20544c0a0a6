package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the listeners registered with it and the item key last selected (a pinned shortcut's app). */
public final class ModuleR implements ItemClickCallbacks {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    // The same list under the name the usage breaker controller removes from.
    public final CopyOnWriteArrayList<Object> items = listeners;
    public IconKey selected;

    public ModuleR() {
    }

    public final void select(IconKey key) {
        this.selected = key;
    }

    @Override
    public final void onClick(IconKey key) {
        select(key);
    }
}
