/*
 * Gives a drawable's dominant color, returning the cached entry for the key when present and
 * otherwise building the drawable and extracting its color.
 */
package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

class drawableColorLoader(
    val loader: ColorLoader,
    val cacheKey: String,
    val computeDrawable: suspend () -> Drawable?
) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? {
        val cached = loader.drawableColorCache[cacheKey]
        if (cached != null) {
            return cached
        }
        val drawable = computeDrawable()
        // A missing drawable yields null rather than a color.
        return if (drawable == null) null else ColorExtractor.shared.dominantColor(drawable)
    }
}
