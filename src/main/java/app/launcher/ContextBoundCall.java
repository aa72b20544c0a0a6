package app.launcher;

import android.content.Context;

public final class ContextBoundCall extends CacheEntry {
    @Override
    public final Object createWithContext(Context context, boolean z, LoadOptions options) {
        return EntryLoader.load(this, true, z, options);
    }

    public ContextBoundCall(ItemInfo itemInfo, ItemStore store, IconLoader2 loader, FolderCategoryItem item) {
        super(itemInfo, store, loader, item);
    }
}
