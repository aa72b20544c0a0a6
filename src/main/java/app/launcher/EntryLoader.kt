package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.coroutineScope

/** Loads the icons of pinned shortcuts. */
class EntryLoader {

    companion object {
        /** Loads [entry]'s icon; [fresh] skips the icon stored with the shortcut, [badged] picks the work-badged one. */
        @JvmStatic
        suspend fun load(entry: CacheEntry, fresh: Boolean, badged: Boolean): Drawable? = coroutineScope {
            ShortcutIconLoader5(this, entry, entry.iconLoader2, fresh, badged)
        }
    }
}
