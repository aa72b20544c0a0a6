package app.launcher

import java.util.concurrent.ConcurrentHashMap

/** Holds the dominant colors already computed for drawables, by cache key ([drawableColorLoader]). */
class ColorLoader {
    @JvmField
    val drawableColorCache: MutableMap<String, Int> = ConcurrentHashMap()
}
