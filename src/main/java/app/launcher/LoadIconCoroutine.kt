/*
 * Loads an icon bitmap for a collection's id through the activity lookup, the current icon pack
 * and the icon cache.
 */
package app.launcher

import android.graphics.Bitmap

 suspend fun Owner.loadIcon(target: AlertCollection): IconResult? {
    // A missing activity here, or a missing bitmap from the cache, ends with a null result.
    val icon = (settings as LauncherAppsMonitor).findActivity(target.id) ?: return null
    val pack = (iconPackRepository as IconPackRepository).getCurrentIconPack()
    val bitmap: Bitmap =
        (iconSizeManager as IconSizeManager).getIconCache().loadBitmap(icon, pack, false) ?: return null
    return IconResult(bitmap)
}
