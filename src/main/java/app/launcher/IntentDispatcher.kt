package app.launcher

import android.content.Intent
import android.os.Bundle

class IntentDispatcher(
    private val owner: FeedSource,
    private val intent: Intent,
    private val extras: Bundle
) {

    suspend fun invoke(): ActivityResult {
        return (owner.updateChecker as ActivityLauncher2)
            .launchForResult(intent, 5407, extras)
    }
}
