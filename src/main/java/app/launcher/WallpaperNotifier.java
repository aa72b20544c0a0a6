package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The selection of a list: the selected items, the items still waiting to be shown (pending) and the
 * listeners told when notifyChanged is called.
 */
public final class WallpaperNotifier {
    public final LinkedHashSet<SelectableItem> selected = new LinkedHashSet<>();
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public List pending;

    public WallpaperNotifier(List pending) {
        this.pending = pending;
    }

    public final void clear() {
        this.selected.clear();
    }

    public final void select(SelectableItem item, boolean selected) {
        if (selected) {
            this.selected.add(item);
        } else {
            this.selected.remove(item);
        }
    }

    public final void notifyChanged() {
        for (Runnable listener : new ArrayList<>(this.listeners)) {
            listener.run();
        }
    }
}
