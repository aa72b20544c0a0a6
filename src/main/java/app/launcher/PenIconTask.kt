package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

/** Makes the icon assistant's dialog header from the pen tool on its colour fill: shaped as the launcher's icons (loadPenIcon). */
class PenIconTask(
    private val assistant: IconAssistant,
    private val icon: Drawable,
) : suspend (CoroutineScope) -> Drawable {
    override suspend fun invoke(scope: CoroutineScope): Drawable =
        assistant.iconResolver.colorProvider.createIcon(icon)
}
