package app.launcher

import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareTargetCollector(private val owner: FirstStartDialog) {
    suspend fun collectTargets() {
        val targets = withContext(Dispatchers.IO) { loadTargets(owner) }
        val user = Process.myUserHandle()
        require(DeviceChecks.isSupportedDevice())
        val keys = listOf(
            "com.jangleinc.solos_oodi.oodi",
            "com.amazon.kindle",
            "com.fluidtouch.noteshelf2",
            "com.google.android.apps.docs.editors.docs",
            "com.android.chrome",
            "com.openai.chatgpt"
        ).map { IconKey(it, user) }
        val filtered = keys.mapNotNull { key -> targets.firstOrNull { it.EVENT_PROJECTION == key } }
        val feed = (owner.prefs as AppList).knownFeed
        feed.setHidden(filtered, false)
        owner.taskQueue.flush()
        owner.rootView.handler.post(StepRunnable(owner, 1))
    }
}
