/*
 * Declares an icon-pack contract that works per target: a caller can check isSupported and
 * accepts, then ask one of the suspend getters for a drawable. Each getter takes a size and a
 * refresh flag. Most also take a fallback or loader for the icon, and each may return null.
 * getAppKey and toCategoryKey map a component or a category to this pack's key string, or to null.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/** An icon pack whose icons are drawn from the launcher's own artwork, keyed by app, category or action. */
interface ContentIconProvider {
    val folderKey: String

    fun getPackageName(): String

    fun isSupported(): Boolean

    fun requiresRefresh(): Boolean

    fun accepts(item: IconTarget): Boolean

    /**
     * The incoming drawable is nullable too, so an implementation has to handle a shortcut that
     * arrives with no drawable.
     */
    suspend fun getShortcutIcon(shortcut: ItemInfo, drawable: Drawable?, size: Int, refresh: Boolean): Drawable?

    suspend fun getItemInfoIcon(
        context: Context,
        item: IconTarget,
        fallback: () -> Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable?

    suspend fun getUserComponentIcon(
        component: UserComponent,
        loader: suspend () -> Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable?

    suspend fun resolveIcon(
        iconKey: String,
        cacheKey: IconCacheKey,
        size: Int,
        loader: suspend () -> Drawable?,
        refresh: Boolean
    ): Drawable?

    fun getAppKey(name: ComponentName): String?

    fun toCategoryKey(category: String): String?

    suspend fun getConfiguration(): Any
}
