package app.launcher

import kotlinx.coroutines.sync.withLock

class DataInitializer(
    val mutex: LockOwner,
    val dataInitializerApi: Context2,
    val store: AccountState2,
    val onColorModeChanged: Dispatcher
) {
    suspend fun updateData(getNext: CheckNullItemsCoroutine) = mutex.withLock {
        if (dataInitializerApi.initialized) {
            throw IllegalStateException(
                "InitializerApi.updateData should not be called after initialization is complete."
            )
        }

        getNext(store.value).also {
            if (it != store.value) {
                onColorModeChanged.dispatch(it)
                store.value = it
            }
        }
        store.value
    }

}
