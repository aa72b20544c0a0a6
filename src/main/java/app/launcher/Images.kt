package app.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * Bridge to the host activity for components that live outside it: waits for the activity, starts
 * activities for a result and waits for that result, and asks the home activity to be recreated.
 * Bound in the container beside ImageProvider; ActivityLauncher2 is its implementation.
 */
interface Images {
    suspend fun awaitActivity(): WeakReference<AppContext3?>

    /** The result delivered for [requestCode] (an [IntentWithCode]), or null when none came in time. */
    suspend fun awaitTimeout(requestCode: Int): Any?

    suspend fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?): Any?

    fun requestRecreate(scope: CoroutineScope)

    fun enqueue(action: PendingHomeAction)

    suspend fun awaitResult(requestCode: Int): ActivityResult? {
        val result = awaitTimeout(requestCode) as IntentWithCode? ?: return null
        return ActivityResult(result.requestCode, result.intent)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getIconAsync(intent: Intent, requestCode: Int): T? =
        launchForResult(intent, requestCode, null) as T?
}
