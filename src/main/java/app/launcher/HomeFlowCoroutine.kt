package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Produces the activity's events off the main thread and hands each one to [model].
 */
suspend fun HomeFlowCoroutine(model: AppModel, activity: HomeActivity) {
    val events = model.events
    channelFlow {
        events.forwardTo(activity, this)
    }
        .flowOn(Dispatchers.Default)
        .collect { model.onEvent(it) }
}
