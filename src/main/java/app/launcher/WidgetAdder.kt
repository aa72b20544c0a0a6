package app.launcher

import android.os.Bundle
import org.koin.java.KoinJavaComponent

/**
 * Adds a picked widget: binds and, when asked, configures it through the widget host manager ([MeasureSource]);
 * the stored widget joins the home list's feed (AppList.itemListFeed), which the home page shows as its widget stack.
 */
class WidgetAdder(private val source: MeasureSource) {
    suspend fun addWidget(
        item: WidgetItem,
        host: WidgetHost,
        options: Bundle,
        configure: Boolean,
        rootView: RootViewProvider?,
    ): WeatherWidget = source.addWidget(item, true, options, configure, rootView).also {
        KoinJavaComponent.get<AppList>(AppList::class.java).itemListFeed.add(it)
    }
}
