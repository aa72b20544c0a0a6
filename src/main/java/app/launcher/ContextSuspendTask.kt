/*
 * Suspends while a StoreLoadCoroutine built from the given reporter and drawable runs under the
 * coroutine context taken from XvDXb51I1KNlCcY, then returns its result.
 */
package app.launcher

import android.content.Context
import app.launcher.XvDXb51I1KNlCcY
import kotlinx.coroutines.withContext

class ContextSuspendTask(
    private val store: DiagnosticsReporter,
    private val settings: PatternDrawable
) {
    suspend fun run(context: Context): Any? {
        return withContext(
            XvDXb51I1KNlCcY.v00NPVAnvVsc7yEmcOdABZ3buiZR,
            StoreLoadCoroutine(store, settings, null)
        )
    }
}
