package app.launcher

import kotlin.ranges.IntRange

/** A widget's measured size: natural height and width in pixels, and the height range it may be resized in. */
class MeasureResult(
    @JvmField val naturalHeight: Int,
    @JvmField val naturalWidth: Int,
    @JvmField val height: IntRange
) {
    /** The natural height, as the home layout reads the size of a pinned widget. */
    @JvmField val value: Int = naturalHeight
}
