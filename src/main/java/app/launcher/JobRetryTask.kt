package app.launcher

import android.appwidget.AppWidgetManager
import android.os.Bundle

/** Tells a newly placed widget the size range it is laid out in (in dp), as app widget options. */
suspend fun JobRetryTask(source: MeasureSource, widget: WeatherWidget) {
    val size = source.measure(widget)
    val density = source.context.resources.displayMetrics.density
    val options = Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, (size.naturalWidth / density).toInt())
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, (size.naturalWidth / density).toInt())
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, (size.height.first / density).toInt())
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, (size.height.last / density).toInt())
    }
    source.widgetManager?.updateAppWidgetOptions(widget.widgetId, options)
}
