/*
 * Serializes updates to a shared value under a mutex: each call passes the stored value to
 * getNext, dispatches a differing result before storing it, and returns the stored value.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataInitializer(
    val mutex: LockOwner,
    val dataInitializerApi: Context2,
    val store: Ref.ObjectRef<Any?>,
    val onColorModeChanged: Dispatcher
) {
    suspend fun updateData(getNext: CheckNullItemsCoroutine) = (mutex as Mutex).withLock {
        // Checked inside the lock, so no update can slip in once initialization is complete.
        if (dataInitializerApi.initialized) {
            throw IllegalStateException(
                "InitializerApi.updateData should not be called after initialization is complete."
            )
        }

        getNext(store.element).also {
            // Uses equals, so an equal new object is neither dispatched nor stored.
            if (it != store.element) {
                onColorModeChanged.dispatch(it)
                store.element = it
            }
        }
        store.element
    }

}
