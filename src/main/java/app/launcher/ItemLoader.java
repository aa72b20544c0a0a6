package app.launcher;

import java.util.ArrayList;

/** Loads the launcher's items from the item store; the stores listed in items hear when item info changes. */
public final class ItemLoader {
    public final LauncherItemRepository store;
    public final ErrorReporter reporter;
    /** The item stores (FeedListener) told of added, updated and removed items, in the order they registered. */
    public final ArrayList items = new ArrayList();

    public ItemLoader(LauncherItemRepository store, ErrorReporter reporter) {
        this.store = store;
        this.reporter = reporter;
    }
}
