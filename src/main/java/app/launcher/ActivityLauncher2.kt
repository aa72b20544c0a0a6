package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class ActivityLauncher2 : ToolbarHost(), Marker20, Images, ImageProvider, AppGraph, NodeHolder {
    /** The dialog shown on top (the dialog queue's current page). */
    override fun getNode(): TreeNode? =
        (org.koin.java.KoinJavaComponent.get<ActionJobQueue>(ActionJobQueue::class.java) as UsageRepository).state.value

    /** The home screen's actions (scroll to top, show the keyboard, ...), taken up by the home activity. */
    @JvmField
    val minVersion: VersionFlow<ActionType> = VersionFlow(MutableSharedFlow(extraBufferCapacity = 1))

    /** The search toolbar's actions (ScreenConfig, ActionHandler) go to the home screen's action flow. */
    override fun launchAction(action: ActionType) {
        minVersion.dispatch(action)
    }
    val targetVersion: VersionFlow<Any?> =
        VersionFlow(MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST))
    val loadingState = LoadingState(false)

    /** The callbacks waiting for an activity (ActivityEnqueueJob registers them, ConfigFactory 6 removes them). */
    @JvmField val channels = ChannelRegistry()

    @JvmField val pendingEvents = PendingEventQueue()
    @JvmField val retryTrigger = Notifier()

    /** Fires when an activity resumes (what [awaitActivity] waits on). */
    val resumeSignal: Notifier get() = retryTrigger

    val resultLiveData = GateLiveData<ActionEvent>()

    override suspend fun awaitActivity(): WeakReference<AppContext3?> {
        val ref = withTimeoutOrNull(1000L) {
            var current = AppContext2.currentActivityRef
            // Wait for a resume event until an activity is available
            while (current?.get() == null) {
                retryTrigger.await()
                current = AppContext2.currentActivityRef
            }
            current
        }
        return ref ?: WeakReference(null)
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
        resultLiveData.gate.set(true)
        resultLiveData.value = ActionEvent(action)
    }

    fun runInScope(scope: CoroutineScope) {
        scope.launch {
            while (currentCoroutineContext().isActive) {
                if (HomeRecreator(pendingEvents)) pendingEvents.clear()
                pendingEvents.await()
            }
        }
    }

    override fun requestRecreate(scope: CoroutineScope) = runInScope(scope)

    /** Recreates the home screen (a look setting changed that its views can't take live). */
    fun restart(scope: CoroutineScope) = requestRecreate(scope)

    override fun enqueue(action: PendingHomeAction) {
        pendingEvents.add(action)
    }

    override suspend fun awaitTimeout(requestCode: Int): Any? {
        val pair: Any? = withTimeoutOrNull(600000L) {
            AsyncRunContinuation(resultLiveData, requestCode)
        }
        return pair
    }

    /** Hands an activity's result (an [IntentWithCode]) to the caller waiting for it; false when nobody waits. */
    fun deliverResult(requestCode: Int, result: Any?): Boolean {
        val record = synchronized(retryTrigger.entries) {
            val found = retryTrigger.entries.firstOrNull { it is SlotRecord && it.code == requestCode } as SlotRecord?
            if (found != null) retryTrigger.entries.remove(found)
            found
        } ?: return false
        record.payload.resume(result)
        return true
    }

    companion object
}
