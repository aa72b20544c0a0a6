/*
 * Builds the icon for a cached shortcut entry as a suspending lambda that returns null when the
 * shortcut can't be found. A nonzero entry type selects a stored shortcut by id, and its icon type
 * picks one of four drawable recipes: resource or stored bytes, search or action icon, tinted
 * folder, or app icon with a link fallback. A zero entry type instead queries the platform
 * shortcut service and takes the shortcut's icon at the factory's density. Both paths end in
 * IconLoader2.loadIcon with the same useCache and isSmall flags.
 */
package app.launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri

import b.PackageUtils
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

import kotlinx.coroutines.CoroutineScope

class ShortcutIconLoader(
    val request: CacheEntry,
    val iconSource: IconLoader2,
    val useCache: Boolean,
    val isSmall: Boolean
) : suspend (CoroutineScope) -> IconResult? {

    override suspend fun invoke(scope: CoroutineScope): IconResult? {
        val local: ShortcutEntity
        val cacheEntry = request
        if (cacheEntry.type != 0) {
            // A stored shortcut that is missing yields null rather than an exception, so callers
            // must handle a null icon.
            local = iconSource.shortcutStore.getShortcutById(cacheEntry.shortcutRef.id) ?: return null
            val intValue = local.iconType
            if (intValue == 0) {
                // Icon type 0 is rejected outright. Types 1 to 4 are drawn below, and any other
                // value reaches the SwitchCaseException branch.
                throw IllegalArgumentException("This method cannot be used to get an up-to-date nougat shortcut")
            }
            val str = local.iconRef
            val str1 = local.packageName
            val context = iconSource.context
            var drawable: Drawable? = null
            when (intValue) {
                1 -> {
                    if (str != null) {
                        // The icon reference is treated as a resource name inside the shortcut's
                        // package.
                        val sharedIconResource = Intent.ShortcutIconResource()
                        sharedIconResource.packageName = str1
                        sharedIconResource.resourceName = str
                        drawable =
                            iconSource.iconFactory.loadShortcutIcon(
                                sharedIconResource
                            )
                    }
                    // Fall back to the icon bytes stored with the shortcut
                    if (drawable == null) {
                        val iconByteArray = local.iconBytes
                        // A null or empty array skips decoding. A decode that throws
                        // IllegalArgumentException or returns null leaves drawable null, which
                        // still goes on to loadIcon.
                        if (iconByteArray != null && iconByteArray.isNotEmpty()) {
                            var bitmap: Bitmap? = null
                            try {
                                bitmap = BitmapFactory.decodeByteArray(
                                    iconByteArray,
                                    0,
                                    iconByteArray.size,
                                    null
                                )
                            } catch (ignored: IllegalArgumentException) {
                            }
                            if (bitmap != null) {
                                drawable = IconResult(bitmap)
                            }
                        }
                    }
                }
                2 -> {
                    // Flag 0x100 marks a search shortcut
                    if ((local.flags and 0x100) == 256) {
                        // The search case ignores both the action and the icon reference; only the
                        // package name is passed for theming.
                        drawable =
                            iconSource.actionIcons.themeDrawable(
                                DrawableLoader.load(context,
                                R.drawable.ic_unthemed_search
                            ), str1)
                    } else {
                        val textResource = local.action
                        // Any action other than empty or "open" gets an action icon. Those two
                        // values fall through to building the icon from the reference URI and the
                        // extras.
                        if (textResource.isNotEmpty() && textResource != "open") {
                            drawable = iconSource.actionIcons.createActionIcon(
                                textResource,
                                str1
                            )
                        } else {
                            // The reference is parsed only when present; otherwise a null URI is
                            // passed.
                            val uri: Uri? = if (str != null) Uri.parse(str) else null
                            drawable = iconSource.actionIcons.createShortcutIcon(
                                uri,
                                local.extras,
                                str1
                            )
                        }
                    }
                }
                3 -> {
                    val folderColor = local.color
                    val white = ColorResolver.resolve(context, R.color.white)
                    val folderIcon = DrawableLoader.load(context, R.drawable.ic_unthemed_folder_filled_with_padding_36dp)
                    // The tint is applied before wrapping, so the shadow and scaled wrappers draw
                    // the coloured folder.
                    folderIcon.setTint(folderColor)
                    val shadowed = ShadowDrawable(
                        folderIcon,
                        8,
                        3,
                        3,
                        ColorResolver.resolve(context, R.color.shadow_light),
                        1.0f,
                        false
                    )
                    // The folder is wrapped at scale 1.0f, unlike the link fallback's 0.7222222f,
                    // so it keeps its full size inside the wrapper.
                    drawable = ScaledDrawable(shadowed, ColorFill(0, white), 1.0f, null, 8)
                }
                4 -> {
                    // An empty package name skips the lookup. A missing package or application
                    // info also leaves drawable null and drops to the link icon.
                    if (str1.isNotEmpty()) {
                        val packageManager = context.packageManager
                        val packageInfo = PackageUtils.findPackageInfo(packageManager, str1)
                        if (packageInfo != null) {
                            val applicationInfo = packageInfo.applicationInfo
                            if (applicationInfo != null) {
                                drawable = applicationInfo.loadIcon(packageManager)
                            }
                        }
                    }
                    // Without an app icon, use the generic link icon
                    if (drawable == null) {
                        val mainColor = ColorFill(
                            ColorResolver.resolve(context, R.color.niagara_river_variant),
                            ColorResolver.resolve(context, R.color.white)
                        )
                        // The link glyph is wrapped at scale 0.7222222f, using the variant colour
                        // and white.
                        drawable = ScaledDrawable(DrawableLoader.load(context, R.drawable.ic_unthemed_link_diagonal), mainColor, 0.7222222f, null, 8)
                    }
                }
                else -> throw SwitchCaseException(intValue)
            }
            return IconLoader2.loadIcon(iconSource, local, drawable, useCache, isSmall)
        }
        // On the platform path, shortcut support being off means no query is made at all.
        if (!AudioFlags.shortcutsSupported) {
            return null
        }
        val launcherApps = iconSource.shortcutSource as LauncherShortcuts
        val from = cacheEntry.userKey
        val user = from.user
        // A user key without a user skips the query, which gives a null result.
        val shortcut = if (user == null) {
            null
        } else {
            // Only one id is requested, so the first element is the shortcut, and an empty result
            // gives null.
            CollectionUtils2.firstOrNull(
                launcherApps.queryShortcuts(launcherApps.apiLevel, from.packageName, user, listOf(cacheEntry.shortcutId))
            ) as ShortcutDetails?
        }
        if (shortcut == null) {
            return null
        }
        val item = cacheEntry.itemInfo
        // On this path the icon comes from the live shortcut at the factory's DPI, and it is
        // paired with the entry's item info rather than a stored shortcut.
        val icon = shortcut.getIcon(iconSource.iconFactory.iconDpi())
        return IconLoader2.loadIcon(iconSource, item, icon, useCache, isSmall)
    }
}
