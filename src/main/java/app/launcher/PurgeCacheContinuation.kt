package app.launcher

import kotlinx.coroutines.CoroutineScope

// Coroutine body that updates the widget with the low six bits of its flags cleared
fun purgeCacheContinuation(
    host: WidgetHostManager,
    widget: WeatherWidget,
): suspend CoroutineScope.() -> Unit = {
    host.updateWidget(
        widget,
        flags = widget.flags and 63.inv(),
    )
}
