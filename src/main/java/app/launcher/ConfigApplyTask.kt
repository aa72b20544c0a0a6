package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigApplyTask(
    private val builder: AppOptionsBuilder
) {

    suspend fun run() {
        val appList = when (builder.itemInfo) {
            !is PendingState -> builder.repository.appList
            else -> withContext(Dispatchers.Default) { ConfigLoadTask(builder).run() }
        }
        GestureHandler.publish(builder.target, appList)
    }

}
