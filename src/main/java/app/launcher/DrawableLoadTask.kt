/*
 * Loads an icon for label's package, badged by the host, or a WallpaperColorFactory drawable when
 * none is returned.
 */
package app.launcher

import android.graphics.drawable.Drawable

suspend fun IconLoadRequest.drawableLoadTask(settings: Settings): Drawable? {
    val drawable = settingsRepository.fetchIcon(label.packageName, typeIds, options, { drawable ->
        keepAlive()
        // A null callback silently drops the drawable.
        callback?.onDrawableLoaded(drawable, resultFilter)
    }, false)
    return if (drawable != null) {
        (host as BadgeHost).withBadge(drawable, null, false)
    } else {
        WallpaperColorFactory.create(settings.context)
    }
}
