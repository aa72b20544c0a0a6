package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The list of shortcuts that can be added to a feed: per app a header (open or closed) and the app's
 * shortcuts and shortcut-creating activities, loaded by [ShortcutPreviewLoader].
 */
class ShortcutPreviewScreen(
    @JvmField val folder: Any?,
    root: AppScope3,
    @JvmField val context: Context,
    actionProcessor: ManagedProfileController,
    @JvmField val analytics: Any?,
    rwContext: ShortcutCreator,
    active: CoroutineScope,
    @JvmField val folderTitleEditor: Any?,
) {
    /** The feed being edited: its items are not offered again. */
    @JvmField
    val host: AppScope3 = root

    @JvmField
    val shortcutStore: AppDrawerBase = root

    /** Resolves an app's key to the app, for the headers. */
    @JvmField
    val iconSource: ManagedProfileController = actionProcessor

    @JvmField
    val shortcutRequest: ShortcutCreator = rwContext

    @JvmField
    val scopeWrapper: CoroutineScopeWrapper = CoroutineScopeWrapper(active.coroutineContext)

    /** How the icons of the rows are drawn. */
    @JvmField
    var previewData: IconCreator? = null

    /** The app whose shortcuts are shown, null when all are closed. */
    @JvmField
    var loadJob: IconKey? = null

    /** The rows of the last load. */
    @JvmField
    var items: List<*> = emptyList<Any?>()

    private var job: Job? = null

    /** Loads the rows again (after a header was opened or closed). */
    fun reload() {
        job?.cancel()
        job = CoroutineLauncher.launch(scopeWrapper, null, 0, ReloadBlock(this), 3)
    }

    private class ReloadBlock(private val screen: ShortcutPreviewScreen) : Function2<Any?, Continuation<Any?>, Any?> {
        override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
            suspend {
                screen.items = CoroutineLauncher.runBlock(ShortcutPreviewLoader(screen, null), scope) as List<*>
            }.startCoroutineUninterceptedOrReturn(completion)
    }
}
