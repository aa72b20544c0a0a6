/*
 * Runs an observe block for the alert source and notification listener through the IO dispatcher
 * instance.
 */
package app.launcher

import dralalio.launcher.notification.NotificationListener

class NotificationObserver2(
    private val source: AlertEntry,
    private val listener: NotificationListener
) {
    suspend fun observe() {
        val dispatcher: TaskDispatcher = DefaultDispatchers.context
        val ioDispatcher = IoDispatcher.instance
        val block = ObserveBlock(source, listener, null)
        CoroutineLauncher.withContext(ioDispatcher, block)
    }
}
