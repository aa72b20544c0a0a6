package app.launcher

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the home screen shows its loading state: collectors get the current value and each change. */
class LoadingState(initial: Boolean) {
    @JvmField val state = MutableStateFlow(initial)

    var value: Boolean
        get() = state.value
        set(value) {
            state.value = value
        }

    /** Hands the current value and every change to [collector]; it never returns normally. */
    suspend fun postState(collector: FlowCollector<Boolean>): Nothing = state.collect(collector)
}
