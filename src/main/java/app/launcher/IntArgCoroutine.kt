/*
 * Builds a coroutine block that passes the host, the widget, the height in sp and the overrides'
 * page pixel value to WidgetHeightPolicy.resolveSize.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal fun intArgCoroutine(
    hostId: HostHandle,
    appWidgetId: WidgetHandle,
    widgetHeightSp: Int,
    pageOverrides: PageOverrides
): suspend CoroutineScope.() -> Unit = {
    val pagePx = pageOverrides.pagePx
    WidgetHeightPolicy.resolveSize(hostId, appWidgetId, widgetHeightSp, pagePx)
}
