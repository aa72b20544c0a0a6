/*
 * A cache entry whose icon loading delegates to EntryLoader.load, always passing true first and
 * forwarding the caller's flag and continuation; the context argument is not passed on.
 */
package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class ContextBoundCall extends CacheEntry {
    @Override
    public final Object loadIcon(Context context, boolean z, Continuation options) {
        return EntryLoader.load(this, true, z, options);
    }

    public ContextBoundCall(ItemInfo itemInfo, LauncherItemRepository store, IconLoader2 loader, FolderCategoryItem item) {
        super(itemInfo, store, loader, item);
    }
}
