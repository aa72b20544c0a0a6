package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** An icon pack that can stand in for an app's own icon (e.g. the dots pack). */
interface FallbackIconProvider {
    val key: String
    val isPrimary: Boolean
    val isDynamic: Boolean

    suspend fun shouldUseFallback(): Boolean

    fun isEnabled(info: IconTarget): Boolean

    /** The same as [isEnabled]: whether the pack has an icon for the item. */
    fun check(info: IconTarget): Boolean = isEnabled(info)

    suspend fun getIconForPackage(appKey: ComponentKey, callback: ActionFunction, size: Int, flag: Boolean): Any?

    suspend fun getItemInfoIcon(context: Context, info: IconTarget, dialog: IconDialogCallback, size: Int, flag: Boolean): Any?

    suspend fun resolveIcon(itemInfo: ItemInfo, drawable: Drawable, size: Int, flag: Boolean): Any?

    /** The pack's icon for the app component [u] ([getIconForPackage]); [icon] gives the app's own icon. */
    suspend fun createIcon(u: UserComponent, icon: () -> Drawable?, size: Int, flag: Boolean): Drawable? =
        getIconForPackage(ComponentKey(u.component, u.user), ActionFunction { icon() }, size, flag) as Drawable?

    /** The pack's icon for a shortcut row's item ([resolveIcon]). */
    suspend fun createItemIcon(info: ItemInfo, drawable: Drawable, size: Int, flag: Boolean): Drawable? =
        resolveIcon(info, drawable, size, flag) as Drawable?

    /** The pack's icon for [info] ([getItemInfoIcon]); [fallback] loads the item's own icon when the pack asks for it. */
    suspend fun loadIcon(context: Context, info: IconTarget, fallback: () -> Any?, size: Int, flag: Boolean): Drawable? =
        getItemInfoIcon(context, info, object : IconDialogCallback {
            override fun produceResult(): Any? = fallback()
        }, size, flag) as Drawable?

    /** Whether the pack's item icons are made per app (dynamic packs) and so get the app's badge. */
    fun isClipped(): Boolean = isDynamic
}
