package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap

/**
 * An installed icon pack, read from its appfilter: [cache] maps each app component
 * ("ComponentInfo{package/class}") to the pack's drawable name for it, [source] is the pack itself
 * and [masking] how it themes apps it has no icon for.
 */
class AppFilterIconPack(
    @JvmField val cache: ArrayMap<String, String>,
    @JvmField val source: PackageSource,
    masking: LoaderDispatcher,
    context: Context,
) : FallbackIconProvider {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val loader = IconLoader4(cache as ArrayMap<String, Any?>, source, masking, context)

    override val key: String
        get() = source.packageName

    override val isPrimary: Boolean
        get() = true

    override val isDynamic: Boolean
        get() = false

    /** The pack draws over adaptive icons (it has an adaptive icon for Chrome). */
    override suspend fun shouldUseFallback(): Boolean = loader.checkChromeIcon()

    override fun isEnabled(info: IconTarget): Boolean = loader.isIconSupported(info)

    override suspend fun getIconForPackage(appKey: ComponentKey, callback: ActionFunction, size: Int, flag: Boolean): Any? {
        loader.loadComponentIcon(appKey.component)?.let { return it }
        val original = callback.invoke(appKey) as Drawable? ?: return null
        return IconLoadBlock(loader, original, IconKey(appKey.component.packageName, appKey.user), size)
    }

    override suspend fun getItemInfoIcon(context: Context, info: IconTarget, dialog: IconDialogCallback, size: Int, flag: Boolean): Any? =
        loader.loadIcon(context, info, { dialog.invoke() as Drawable? }, size, flag)

    override suspend fun resolveIcon(itemInfo: ItemInfo, drawable: Drawable, size: Int, flag: Boolean): Any? =
        loader.loadItemIcon(itemInfo, drawable, size, flag)

    companion object {
        /** Reads the appfilter of the installed pack [packageName]; null when it is not installed. */
        @JvmStatic
        fun load(context: Context, packageName: String): AppFilterIconPack? = try {
            AppStateHolder.loadIconPack(context, PackageSource(context, packageName))
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            null
        }
    }
}
