package app.launcher;

import java.util.Set;

/** The store of app shortcuts that follows package changes: {@link #apply} takes the changed components, {@link #clear} drops what it holds. */
public interface ShortcutStore {
    void apply(Set componentKeys);

    void clear();
}
