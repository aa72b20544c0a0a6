/*
 * Runs startup in two phases: an optional store action under the compat check, then the runner fed
 * the store's current state.
 */
package app.launcher

import android.os.Build
import kotlinx.coroutines.withContext

class StartupSequence(
    private val host: LauncherScope2,
    private val store: StartupStore,
    private val dataSource: StartupDataSource
) {

    suspend operator fun invoke(): Any? {
        val context = host.context
        // phase 1: device compat checks
        if (context.mode &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            withContext(ColorResolver.resolve(host.services.dispatcher)) {
                StoreAction(store, context, dataSource, host.owner)()
            }
        }

        // phase 2: run startup from the stored state
        LauncherServices.getInstance()
        // The state is read only after withContext returns, so it reflects the finished store
        // action.
        return StartupRunner.run(store.currentState(), store)
    }
}
