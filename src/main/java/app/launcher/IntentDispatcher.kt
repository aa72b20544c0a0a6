/*
 * Launches the intent with its extras through the owner's launcher and turns the returned code and
 * intent into an ActivityResult, or null when nothing returns.
 */
package app.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult

class IntentDispatcher(
    private val owner: FeedSource,
    private val intent: Intent,
    private val extras: Bundle
) {

    suspend fun invoke(): ActivityResult? {
        val result = (owner.updateChecker as ActivityLauncher2)
            .launchForResult(intent, 5407, extras) as IntentWithCode? ?: return null
        return ActivityResult(result.requestCode, result.intent)
    }
}
