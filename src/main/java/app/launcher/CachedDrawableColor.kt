package app.launcher

import kotlin.coroutines.Continuation

import android.graphics.drawable.Drawable

/**
 * Returns the cached color for the key, or loads the drawable and computes its color.
 */
class CachedDrawableColor(private val cache: ShortcutIconProvider, private val key: AppEntry, private val loader: Callback8, completion: Continuation<Any?>?) : CacheAccess44(1, completion) {
    var state: Int = 0

    private var cacheHolder: ShortcutIconProvider? = null

    override suspend fun invokeSuspend(): Int? {
        // The provider's shortcutIconIds map (private there): AppIconMap's colors.
        val cachedColor = (AppIconMap.appColors as Map<String, Int>)[key.packageName]
        if (cachedColor != null) return cachedColor
        this.cacheHolder = cache
        this.state = 1
        // The loader is a suspend () -> Drawable? (a Function1 over its continuation).
        val drawable = (loader as suspend () -> Any?)() as Drawable? ?: return null
        return CollectionJoiner.colorBlender.dominantColor(drawable)
    }
}
