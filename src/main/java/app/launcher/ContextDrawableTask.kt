/*
 * Suspend helpers that produce drawables; only the IconCreator one switches to the IO dispatcher.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * withContext returns createDrawable's result, which may be null.
 */
suspend fun IconCreator.createDrawableTask(resId: Int): Any? = withContext(Dispatchers.IO) {
    createDrawable(resId)
}

suspend fun Context.contextDrawableTask(drawableResId: Int, colorResId: Int): ScaledDrawable {
    val background = loadDrawable(drawableResId)
    val color = ColorResolver.resolveColor(this, colorResId)
    return ScaledDrawable(background, ColorFill(-1, color))
}
