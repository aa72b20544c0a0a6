package app.launcher

import android.os.Bundle
import kotlin.coroutines.Continuation
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

class AddWidgetCoroutine(private val widgetHost: WidgetPreviewItem2, private val widgetInfo: WidgetPreviewItem) : suspend (Any?) -> Unit {
    /** The widget preview's add click launches this as its coroutine body (ResultDispatchLambda kind 19). */
    constructor(widgetHost: WidgetPreviewItem2, widgetInfo: WidgetPreviewItem, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(widgetHost, widgetInfo)

    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        val item = widgetHost
        try {
            widgetHost.widgetAdder.addWidget(widgetInfo.widgetInfo, item.host, Bundle(), true, null)
            widgetHost.screenController.switchScreen(widgetHost.widgetInfo)
        } catch (e: UserCanceledWidgetCreationException) {
            // The user cancelled the widget setup, nothing to report
        } catch (e: WidgetCreationException) {
            (item.errorSink as DefaultErrorHandler).handle(e, null)
        }
    }
}
