package app.launcher

import java.util.concurrent.atomic.AtomicInteger

/** The ids of the rows of the feed editors: one per item and place, stable while the screen shows. */
object RowIds {
    /** Counts the editors made; each takes the next value. */
    @JvmField
    val counter = AtomicInteger()

    @JvmStatic
    fun idFor(item: IconTarget, position: Int): Long =
        (item.componentKey.packedValue().toLong() shl 16) or (position.toLong() and 0xffff)
}
