package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One class backs three suspend lambdas; `variant` selects which one runs.
internal class ContextualCoroutine(
    private val owner: Any,
    private val context: Any,
    private val argument: Any,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> ((owner as AppIconLoader).loadAppIcon(context as Context, argument as AlertCollection))
        1 -> ((owner as AppIconLoader).findIconResource(context as Context, argument as String))
        else -> (withContext(Dispatchers.IO) { DrawableColorLoader(owner as ShortcutIconProvider, context as String, argument as ActionFunction).invoke(this) })
    }
}
