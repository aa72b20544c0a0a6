package app.launcher

import android.graphics.drawable.Drawable

/**
 * Where one item's icon comes from: an icon pack ([iconPackName]) or the app itself, for the
 * component [packageName]/[className].
 */
abstract class IconSource2(
    val iconPackName: String?,
    val packageName: String?,
    val className: String?,
) {
    abstract suspend fun resolveIcon(
        context: EmptyMarker13,
        icon: suspend () -> Drawable?,
        size: Int,
        target: IconCacheKey,
        forThemeFlags: Boolean,
    ): Drawable?
}
