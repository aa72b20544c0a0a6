package app.launcher

/** The container's widget manager: the widget host's MeasureSource, which rewrites the widgets' rows. */
typealias WidgetManagerImpl = MeasureSource

/** Stores [widget] with [flags] and [width] (its minimum width). */
suspend fun updateWidget(manager: WidgetManager, widget: WeatherWidget, flags: Int = widget.flags, width: Int = widget.minWidth) {
    (manager as WidgetManagerImpl).updateAll(listOf(widget)) { it.buildWidgetInfo().withSize(minWidth = width, flags = flags) }
}

/** The spec with the given size and flags; its label columns stay as they are. */
internal fun WidgetSpec.withSize(minWidth: Int = this.minWidth, heightDp: Int = this.heightDp, flags: Int = this.flags): WidgetSpec {
    val spec = WidgetSpec(jobId, packageName, className, userSerial, refreshInterval, widgetId, title, owner, providerName,
        minWidth, heightDp, flags)
    spec.sortLabel = sortLabel
    spec.workName = workName
    return spec
}
