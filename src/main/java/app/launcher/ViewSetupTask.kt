/*
 * Applies spec on DispatcherHolder.MAIN, then has the renderer update the view.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.withContext

suspend fun View.viewSetupTask(spec: ViewSpec, controller: ViewController) {
    withContext(DispatcherHolder.MAIN) {
        applySpec(spec, controller)
    }

    // This runs back on the caller's dispatcher.
    controller.renderer.updateView()
}
