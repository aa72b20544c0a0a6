/*
 * Picks share targets during first start by reading the app list's sorted items on the IO
 * dispatcher. It keeps the items whose key matches a fixed list of package names under the current
 * user and writes them into the saved feed. It then switches the task queue to its default and
 * posts step 1 to the root view's handler.
 */
package app.launcher

import android.os.Process
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareTargetCollector(private val owner: FirstStartDialog) : suspend (CoroutineScope) -> Unit {
    constructor(owner: FirstStartDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = collectTargets()

    suspend fun collectTargets() {
        val targets = withContext(Dispatchers.IO) { loadTargets(owner) }
        val user = Process.myUserHandle()
        // The check runs after the load, so an unsupported device throws IllegalArgumentException
        // and nothing is saved.
        require(DeviceChecks.isSupportedDevice())
        val keys = listOf(
            "com.jangleinc.solos_oodi.oodi",
            "com.amazon.kindle",
            "com.fluidtouch.noteshelf2",
            "com.google.android.apps.docs.editors.docs",
            "com.android.chrome",
            "com.openai.chatgpt"
        ).map { IconKey(it, user) }
        // Keeps the package-list order, drops packages with no match and takes only the first
        // match for each key.
        val filtered = keys.mapNotNull { key -> targets.firstOrNull { it.userKey == key } }
        val feed = (owner.prefs as AppList).savedFeed
        feed.setItems(filtered, false)
        owner.taskQueue.switchToDefault()
        owner.rootView.handler.post(StepRunnable(owner, 1))
    }
}

/** The launcher's items (the app list's repository, sorted), read off the main thread. */
@Suppress("UNCHECKED_CAST")
private fun loadTargets(owner: FirstStartDialog): List<IconTarget> =
    (owner.prefs as AppList).repository.getSortedItems() as List<IconTarget>
