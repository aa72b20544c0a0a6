package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/**
 * Runs while the widget-area handle is shown (DensityHolder.onAttach). When the resize mode ends, its
 * scope is cancelled and the height the handle left is stored with each pinned widget, within the widget's
 * own height range, in dp.
 */
class PendingActionCoroutine(
    private val holder: DensityHolder,
    private val host: ResizeHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun run() {
        try {
            awaitCancellation()
        } finally {
            withContext(NonCancellable) {
                val manager = host.widgetHostManager as WidgetHostManager
                val density = host.activity.resources.displayMetrics.density
                @Suppress("UNCHECKED_CAST")
                val widgets = holder.items as List<WeatherWidget>
                manager.updateAll(widgets) { widget ->
                    val range = manager.measure(widget).height
                    manager.resize(widget, (holder.currentHeight.coerceIn(range) / density).toInt())
                }
            }
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
