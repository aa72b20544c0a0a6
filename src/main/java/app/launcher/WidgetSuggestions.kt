package app.launcher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context

/** The widgets that can be suggested: the installed widget providers, read once and then kept. */
class WidgetSuggestions(@JvmField val providers: List<AppWidgetProviderInfo>) {
    val isReady: Boolean
        get() = providers.isNotEmpty()

    companion object {
        @Volatile
        private var cached: WidgetSuggestions? = null

        @JvmStatic
        fun getCached(context: Context): WidgetSuggestions =
            cached ?: WidgetSuggestions(AppWidgetManager.getInstance(context).installedProviders).also { cached = it }
    }
}
