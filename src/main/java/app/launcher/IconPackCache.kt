package app.launcher

import android.util.LruCache
import dralalio.launcher.theming.WallpaperThemeManager

/** The icon packs of [repository] by package name, made on first use. */
class IconPackCache(private val repository: IconPackRepository) : LruCache<String, FallbackIconProvider>(4) {

    override fun create(key: String): FallbackIconProvider? {
        val context = (repository.appComponent as WallpaperThemeManager).context
        return when {
            key == "~dots~" -> DotsIconProvider(context, repository.appComponent)
            // The built-in packs ("~nld." ...) are not installed packages
            key.startsWith("~") -> null
            else -> AppFilterIconPack.load(context, key)
        }
    }
}
