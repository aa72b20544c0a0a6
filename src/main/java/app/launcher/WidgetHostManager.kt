package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The widget host manager under the name the item views and factories use; MeasureSource does the work. */
class WidgetHostManager(
    context: Context,
    userProvider: UserProfileManager,
    scheduler: Images,
    coroutineScope: CoroutineScope,
    taskRunner: Identity,
    options: WidgetHostDeps,
    resultHandler: ActivityStateHolder,
) : MeasureSource(context, userProvider, scheduler, coroutineScope, taskRunner, options, resultHandler) {

    /** The widget's measured size; its value is the natural height (ResizeHandleLayout). */
    fun getSizeHolder(widget: WeatherWidget): MeasureResult = getWidgetSize(widget)

    /** Stores [widget] with [flags]. */
    suspend fun updateWidget(widget: WeatherWidget, flags: Int = widget.flags) = app.launcher.updateWidget(this, widget, flags)
}
