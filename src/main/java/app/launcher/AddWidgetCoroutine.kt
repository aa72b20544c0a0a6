package app.launcher

import android.os.Bundle
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

class AddWidgetCoroutine(private val widgetHost: WidgetPreviewItem2, private val widgetInfo: WidgetPreviewItem) {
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
