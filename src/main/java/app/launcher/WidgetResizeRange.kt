package app.launcher

/** The height range (px) a popup card's resize slider offers: from [min] to [max]. */
class ResizeRange(@JvmField val min: Float, @JvmField val max: Float)

/** The sizes a popup card's widgets can take together ([range]: the heights all of them allow). */
class ResizeMetrics(@JvmField val range: ResizeRange)

/** The widget id of a popup widget feed's item (those feeds hold widgets only, see AppList.getReplacement). */
val IconTarget.widgetId: Int
    get() = (this as WeatherWidget).widgetId

/** The heights all of the row's widgets allow, as the widget host manager measures them. */
val RowLayoutInfo.metrics: ResizeMetrics
    get() {
        val manager = repository as MeasureSource
        @Suppress("UNCHECKED_CAST")
        val widgets = items as List<WeatherWidget>
        val ranges = widgets.map { manager.measure(it).height }
        val min = ranges.maxOf { it.first }
        val max = maxOf(min, ranges.minOf { it.last })
        return ResizeMetrics(ResizeRange(min.toFloat(), max.toFloat()))
    }

/** The height of the row's first measured widget, kept inside [metrics]' range. */
val RowLayoutInfo.value: Float
    get() {
        val range = metrics.range
        val widget = items[index] as WeatherWidget
        return widget.heightPx.toFloat().coerceIn(range.min, range.max)
    }
