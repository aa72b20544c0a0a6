package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.ref.WeakReference

class ActivityLauncher2 : Marker20 {
    val minVersion: VersionFlow = VersionFlows.createVersion(0, 1, 0, 5)
    val targetVersion: VersionFlow = VersionFlows.createVersion(0, 1, 2, 1)
    val loadingState = LoadingState(false)

    val pendingEvents = PendingEventQueue()
    val retryTrigger = Notifier()

    val resultLiveData = GateLiveData<ActionEvent>()

    suspend fun awaitActivity(): WeakReference<HostContext?> {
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

    suspend fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?): Any? {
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

    suspend fun awaitTimeout(requestCode: Int): Any? {
        val pair: Any? = withTimeoutOrNull(600000L) {
            AsyncRunContinuation(resultLiveData, requestCode)
        }
        return pair
    }

    companion object
}
