package app.launcher

/** Suspend block that removes the widget and then hands a widget action to the repository. */
suspend fun JobRetryTask(receiver: MeasureSource, owner: WeatherWidget) {
    val widget = owner
    val widgetId = widget.widgetId
    val source = receiver
    source.removeWidget(widgetId)
    val repository = source.repository
    val action = WidgetAction(widget, 0)
    repository.loadIconAsync<Any?>(19, action)
}
