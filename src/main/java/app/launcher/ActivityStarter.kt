package app.launcher

import android.content.Intent
import androidx.activity.result.ActivityResult

/** Starts activities for a result on the host activity: the [Images] bridge. */
typealias ActivityStarter = Images

/** Starts [intent] for a result and waits for it; null when it could not start or no result came. */
suspend fun Images.awaitActivityResult(intent: Intent, requestCode: Int): ActivityResult? {
    val result = launchForResult(intent, requestCode, null) as IntentWithCode? ?: return null
    return ActivityResult(result.requestCode, result.intent)
}
