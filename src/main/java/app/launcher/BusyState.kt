package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether a settings action is still running; screens collect [state] to show their progress. */
class BusyState {
    private val busy = MutableStateFlow(false)

    val state: StateFlow<Boolean> get() = busy

    fun update(isBusy: Boolean) {
        busy.value = isBusy
    }
}
