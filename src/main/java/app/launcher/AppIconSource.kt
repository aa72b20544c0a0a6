package app.launcher

import android.graphics.drawable.Drawable

/** The app's own icon for the component [packageName]/[className] (no icon pack). */
class AppIconSource(iconPackName: String?, packageName: String?, className: String?) :
    IconSource2(iconPackName, packageName, className) {

    override suspend fun resolveIcon(
        context: EmptyMarker13,
        icon: suspend () -> Drawable?,
        size: Int,
        target: IconCacheKey,
        forThemeFlags: Boolean,
    ): Drawable? = icon()
}
