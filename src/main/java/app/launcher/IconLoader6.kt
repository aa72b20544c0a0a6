/*
 * Produces an app icon result: when a current icon pack is set, the icon cache builds the bitmap
 * from that pack; otherwise the system drawable is resolved and wrapped through the same cache.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class IconLoader6 internal constructor(
    private val owner: IconPackProvider,
    private val context: Context
) {
    suspend operator fun invoke(): IconResult? {
        val packPackage = (owner.resolver as IconPackRepository).getCurrentIconPack()
        val iconCache = (owner.iconSource as IconSizeManager).getIconCache()
        // Try icon pack first
        if (packPackage != null) {
            val iconBitmap: Bitmap? = iconCache.createAppIcon(
                    UserComponent(
                        owner.componentName,
                        owner.iconDispatcher.scope
                    ),
                    DefaultAppsLoader(owner, 1, context),
                    packPackage,
                    null,
                    false,
                    false,
                    false
                )
            // A null bitmap from the pack path yields null here rather than falling through to the
            // system icon.
            return iconBitmap?.let { IconResult(it) }
        }

        // Fallback to system icon
        val systemDrawable: Drawable? = owner.scope.resolveIcon(context)
        return systemDrawable?.let { ActivityOptionsHelper.wrapDrawable(iconCache, it) }
    }
}
