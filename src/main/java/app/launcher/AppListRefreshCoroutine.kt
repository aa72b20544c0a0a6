/*
 * Loads the app list on the IO dispatcher, suspending until loading finishes.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppList.refreshAppListInBackground() {
    withContext(Dispatchers.IO) {
        loadAppsInBackground()
    }
}
