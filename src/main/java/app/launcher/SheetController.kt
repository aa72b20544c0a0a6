package app.launcher

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow

/** A bottom sheet laid out under the window insets: its content, its host and its offsets. */
interface SheetController {
    val container: Container
    val offsetConfig: Any?
    val bottomOffset: Offset

    fun contentView(): View

    fun currentOffset(): Int

    fun applyOffset(offset: Int)

    interface Container {
        fun hostView(): View
    }

    /** The sheet's bottom offset, observed by its content. */
    class Offset(@JvmField val value: MutableStateFlow<Int> = MutableStateFlow(0)) {
        fun update(offset: Int) {
            value.value = offset
        }
    }
}
