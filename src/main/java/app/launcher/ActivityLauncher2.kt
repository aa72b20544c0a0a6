package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import app.HostContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class ActivityLauncher2 : Marker20, Images, ImageProvider {
    /** The home screen's actions (scroll to top, show the keyboard, ...), taken up by the home activity. */
    val minVersion: VersionFlow<ActionType> = VersionFlow(MutableSharedFlow(extraBufferCapacity = 1))
    val targetVersion: VersionFlow<Any?> =
        VersionFlow(MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST))
    val loadingState = LoadingState(false)

    val pendingEvents = PendingEventQueue()
    val retryTrigger = Notifier()

    val resultLiveData = GateLiveData<ActionEvent>()

    /** The callers waiting for an activity result, by request code. */
    private val pendingResults = HashMap<Int, CancellableContinuation<Any?>>()

    override suspend fun awaitActivity(): WeakReference<HostContext?> {
        val ref = withTimeoutOrNull(1000L) {
            var current = AppContext2.currentActivityRef
            // Wait until an activity has resumed and made itself the current one
            while (current?.get() == null) {
                delay(50L)
                current = AppContext2.currentActivityRef
            }
            current
        }
        @Suppress("UNCHECKED_CAST")
        return (ref ?: WeakReference(null)) as WeakReference<HostContext?>
    }

    override suspend fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?): Any? {
        val ref = awaitActivity()
        try {
            (ref.get() ?: return null).startActivityForResult(intent, requestCode, options)
        } catch (_: ActivityNotFoundException) {
            return null
        } catch (_: SecurityException) {
            return null
        }
        return awaitTimeout(requestCode)
    }

    fun postState(action: ScopedAction) {
        resultLiveData.pending.set(true)
        resultLiveData.value = ActionEvent(action)
    }

    /** Recreates the home activity each time actions are queued for it, then tells the queue's listeners. */
    fun runInScope(scope: CoroutineScope) {
        scope.launch {
            while (currentCoroutineContext().isActive) {
                pendingEvents.await()
                if (pendingEvents.drain().isNotEmpty()) HomeRecreator(this@ActivityLauncher2)()
                pendingEvents.notifyIdle()
            }
        }
    }

    override fun requestRecreate(scope: CoroutineScope) = runInScope(scope)

    override fun enqueue(action: PendingHomeAction) {
        pendingEvents.add(action)
    }

    /** Waits up to ten minutes for the result of the activity started with [requestCode]; null without one. */
    override suspend fun awaitTimeout(requestCode: Int): Any? = withTimeoutOrNull(600000L) {
        suspendCancellableCoroutine<Any?> { slot ->
            synchronized(pendingResults) { pendingResults[requestCode] = slot }
            slot.invokeOnCancellation { synchronized(pendingResults) { pendingResults.remove(requestCode) } }
        }
    }

    /** Hands an activity's result (an [IntentWithCode]) to the caller waiting for it; false when nobody waits. */
    fun deliverResult(requestCode: Int, result: Any?): Boolean {
        val slot = synchronized(pendingResults) { pendingResults.remove(requestCode) } ?: return false
        slot.resume(result)
        return true
    }

    companion object
}
