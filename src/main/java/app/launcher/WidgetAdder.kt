package app.launcher

import android.os.Bundle

/** Adds a picked widget: binds and, when asked, configures it through the widget host manager ([MeasureSource]). */
class WidgetAdder(private val source: MeasureSource) {
    suspend fun addWidget(
        item: WidgetItem,
        host: WidgetHost,
        options: Bundle,
        configure: Boolean,
        rootView: RootViewProvider?,
    ): WeatherWidget = source.addWidget(item, true, options, configure, rootView)
}
