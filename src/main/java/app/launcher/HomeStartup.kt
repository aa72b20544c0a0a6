package app.launcher

import androidx.lifecycle.Lifecycle
import dralalio.launcher.ui.HomeActivity

suspend fun startHomeFlow(appVm: AppModel, activity: HomeActivity) {
    val flow = HomeFlowCoroutine(appVm, activity)
    val lifecycle = activity.lifecycle
    // Nothing is started once the activity has been destroyed.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        CacheFactory.execute(TileEmitCoroutine(lifecycle, flow))
    }
}
