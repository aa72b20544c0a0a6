package app.launcher

import dralalio.launcher.widget.WidgetCreationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The "Reconfigure widget" option (AppActionHandler): opens the widget's own configuration screen again. */
class ReorderTask(
    private val builder: AppOptionsBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widget = builder.iconTarget as WeatherWidget
        try {
            // the widget host manager comes to the options as their dock controller (DetailsSheet)
            (builder.dockController as MeasureSource).reconfigureWidget(widget.widgetId)
        } catch (e: WidgetCreationException) {
            builder.errorSink.handle(e, null)
        }
    }
}
