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
        val cachedColor = cache.shortcutIconIds[key.packageName] as Int?
        if (cachedColor != null) return cachedColor
        this.cacheHolder = cache
        this.state = 1
        val drawable = loader() as Drawable? ?: return null
        return CollectionJoiner.colorBlender.dominantColor(drawable)
    }
}
