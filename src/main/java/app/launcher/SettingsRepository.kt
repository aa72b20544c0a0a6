package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An icon pack as the icon loaders use it: its package, whether it is on, the icons it has for apps, folders
 * and categories, and loading them at a density ([fromCache] allows a cached drawable).
 */
interface SettingsRepository {
    val packageName: String

    val isEnabled: Boolean

    suspend fun loadItemIcon(item: ItemInfo, drawable: Drawable, density: Int, fromCache: Boolean): Drawable?

    /** The pack's icon name for folders, null without one. */
    fun getFolderIconName(): String?

    /** The pack's icon name for a category of apps (such as "calendar"), null without one. */
    fun getCategoryIconName(category: String): String?

    suspend fun loadPackageIcon(
        iconName: String,
        iconKey: IconKey,
        density: Int,
        original: ActionFunction,
        fromCache: Boolean
    ): Drawable?

    fun hasFolderIcon(): Boolean

    fun isIconSupported(target: IconTarget): Boolean

    /** The pack's icon name for an activity, null when the pack has none. */
    fun getComponentKey(name: ComponentName): String?

    suspend fun loadIcon(
        context: Context,
        target: IconTarget,
        iconProvider: () -> Drawable?,
        density: Int,
        fromCache: Boolean
    ): Drawable?

    suspend fun loadIconAsync(history: UserComponent, original: ActionFunction, density: Int, fromCache: Boolean): Drawable?

    /** Whether the pack draws Chrome's icon (an adaptive icon is there to draw on). */
    suspend fun checkChromeIcon(): Boolean
}
