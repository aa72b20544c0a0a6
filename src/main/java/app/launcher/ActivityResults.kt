package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts [intent] (with the activity [options]) from the activity in front and suspends until it
 * answers; null when no activity is in front or none handles the intent. Runs on the main thread.
 */
suspend fun AppScope.launchForResult(intent: Intent, options: Bundle?): ActivityResult? {
    val activity = AppContext2.currentActivityRef.get() ?: return null
    return suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "launchForResult:" + System.nanoTime(),
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            launcher?.unregister()
            if (continuation.isActive) continuation.resume(result)
        }
        continuation.invokeOnCancellation { launcher?.unregister() }
        if (options != null) {
            intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, options)
        }
        try {
            launcher.launch(intent)
        } catch (_: ActivityNotFoundException) {
            launcher.unregister()
            continuation.resume(null)
        }
    }
}
