package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPenIcon(assistant: IconAssistant, context: Context): Any? {
    val fill = BenefitIconFactory(1).createColorFill(context, 0)
    return withContext(Dispatchers.Default, PenIconTask(assistant, ScaledDrawable(DrawableLoader.load(context, R.drawable.ic_ip_act_pen_tool), fill)))
}
