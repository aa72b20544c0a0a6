package app.launcher

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The preferences data store (DataStore's single-process store), handing the work to the real library.
 * initTasks are suspend functions of DataStore's InitializerApi, corruptionHandler a CorruptionHandler
 * (both internal to the library, so not named here).
 */
class Dispatcher(
    produceFile: () -> File,
    initTasks: List<*>,
    corruptionHandler: Any,
    scope: CoroutineScope
) {
    @JvmField
    val delegate: DataStore<Preferences> =
        PreferencesStoreAccess.create(produceFile, initTasks, corruptionHandler, scope)

    @JvmField
    val scopeFlow: Flow<Preferences> = delegate.data

    /** Writes [value] to the file (the store's writeData). */
    suspend fun dispatch(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            PreferencesStoreAccess.write(delegate, value as Preferences, continuation)
        }
    }

    /** Reads the current data, resuming [frame]; re-entered from the frame with its high flag bit set. */
    fun dispatch(frame: OwnerContinuation): Any? {
        if (frame.flags and Int.MIN_VALUE != 0) {
            frame.flags = frame.flags and Int.MAX_VALUE
            val result = frame.value
            ResultChecks.throwOnFailure(result)
            return result
        }
        frame.completion = this
        val read: suspend () -> Preferences = { delegate.data.first() }
        return read.startCoroutineUninterceptedOrReturn(frame)
    }
}
