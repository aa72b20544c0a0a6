package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.Build
import dralalio.launcher.R

/** Measures a widget from its provider info; the height range is what the user may resize it to. */
object WidgetMeasurer {

    @JvmStatic
    fun measure(info: AppWidgetProviderInfo, context: Context, allowReconfigurable: Boolean): MeasureResult {
        val naturalHeight = info.minHeight
        val resizesVertically = info.resizeMode and AppWidgetProviderInfo.RESIZE_VERTICAL != 0
        if (!resizesVertically) {
            return MeasureResult(naturalHeight, info.minWidth, naturalHeight..naturalHeight)
        }
        // Reconfigurable widgets live in popups, which allow a different maximum than the home screen
        val limit = DimenUtils.getDimenPixels(
            context,
            if (allowReconfigurable) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home
        )
        val min = if (info.minResizeHeight in 1 until naturalHeight) info.minResizeHeight else naturalHeight
        val max = if (Build.VERSION.SDK_INT >= 31 && info.maxResizeHeight > 0) minOf(info.maxResizeHeight, limit) else limit
        return MeasureResult(naturalHeight, info.minWidth, min..maxOf(min, max))
    }
}
