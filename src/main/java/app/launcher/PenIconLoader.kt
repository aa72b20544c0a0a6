/*
 * Loads the pen-tool drawable and wraps it with a color fill in a ScaledDrawable. PenIconTask then
 * runs on Dispatchers.Default, and PenIconLoader exposes the whole step as a suspend function of
 * Context.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

internal suspend fun loadPenIcon(assistant: IconAssistant, context: Context): Any? {
    val fill = BenefitIconFactory(1).createColorFill(context, 0)
    // The resource load and fill happen on the caller's dispatcher; only PenIconTask runs on
    // Default.
    return withContext(Dispatchers.Default, PenIconTask(assistant, ScaledDrawable(DrawableLoader.load(context, R.drawable.ic_ip_act_pen_tool), fill)))
}

/** Loads the header icon of the icon assistant's dialogs: the pen tool. */
class PenIconLoader(
    private val assistant: IconAssistant,
    continuation: Continuation<*>?,
) : suspend (Context) -> Drawable? {
    override suspend fun invoke(context: Context): Drawable? = loadPenIcon(assistant, context) as Drawable?
}
