/*
 * Prepares a network engine for the plugin. It first waits for a loader task. That task is
 * completed at once when a shared engine already exists, or else by a background thread. It then
 * builds a new engine on the IO dispatcher and installs a listener and executor on the plugin. Any
 * failure is logged and ends the call early, leaving the plugin unchanged.
 */
package app.launcher

import android.os.Build
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CronetInitTask(
    private val plugin: DownloadIndexProvider
) {
    suspend fun invoke() {
        try {
            val context = plugin.context

            // The shared engine is checked under its lock, and a non-null engine skips the
            // background thread.
            val cronetInitialized = synchronized(CronetState.lock) {
                CronetState.engine != null
            }

            val loader = CronetLoader()
            val task = loader.task

            if (cronetInitialized) {
                loader.complete(null)
            } else {
                val r = RankingRunnable(context, 10, loader)
                Thread(r).start()
            }

            DialogErrors.await(task)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return
        }

        val userAgent = listOf(
            "NL/${UserAgentInfo()}",
            "SDK/${Build.VERSION.SDK_INT}",
            Build.MANUFACTURER?.let { "MF/$it" }
        ).joinToString(separator = " ")

        val cronetEngine = try {
            val engineBuilder = CronetEngineBuilder(plugin, userAgent, null)
            withContext(Dispatchers.IO) {
                engineBuilder.build()
            }
        } catch (t: Throwable) {
            ErrorLogger.logThrowable(t)
            return
        }

        val callExecutor = CronetExecutor(cronetEngine, Executors.newCachedThreadPool())
        val listener = ResponseList(plugin.context, callExecutor)
        plugin.listener = listener
        // The lock owner is set after the listener, and both use the same executor.
        plugin.lock.owner = callExecutor
    }
}
