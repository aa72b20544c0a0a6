package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DrawableTintTask(
    private val source: ActionFunction,
    private val tinter: IconHeaderHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val drawable: Drawable = source.context()
        // Only apply the result if the scope was not cancelled while loading.
        if (scope.isActive) {
            tinter.applyDrawable(drawable, true)
        }
    }
}
