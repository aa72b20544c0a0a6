/*
 * Runs one of three suspend calls picked by variant, casting owner, context and argument per
 * branch; arguments that don't fit the chosen variant throw ClassCastException.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One class backs three suspend lambdas; `variant` selects which one runs.
internal class ContextualCoroutine(
    private val owner: Any,
    private val context: Any,
    private val argument: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int = 0,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (variant) {
        // Variant 0 is the default when none is given.
        0 -> StickerIconLoader.loadAppIcon(owner as StickerIconLoader, context as Context, argument as AlertCollection)
        1 -> StickerIconLoader.findIconResource(owner as StickerIconLoader, context as Context, argument as String)
        else -> withContext(Dispatchers.IO) {
            // Every variant other than 0 or 1 runs here on the IO dispatcher, and the result is
            // invoked with this coroutine scope.
            drawableColorLoader(owner as ColorLoader, context as String, argument as suspend () -> Drawable?).invoke(this)
        }
    }
}
