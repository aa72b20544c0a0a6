/*
 * Runs a suspended action for one layout item against its host. It first checks shortcut access
 * and, if access is denied, stops there. It then dispatches on the item's sortKey ordinal: one
 * case may post a dialog task to the home controller, or else it adds a shortcut for the host's
 * icon target and applies the result to the display data. Another case only adds the shortcut, and
 * every other ordinal throws SwitchCaseException.
 */
package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IconActionCoroutine(
    private val host: AppOptionsBuilder,
    private val item: LayoutListItem,
) : suspend (CoroutineScope) -> Unit {
    /** As AppActionHandler hands it to CoroutineLauncher.launch (with the unused continuation). */
    constructor(host: AppOptionsBuilder, item: LayoutListItem, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : this(host, item)

    /**
     * The scope is not used; the work runs in the caller's coroutine through the no-argument
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    public suspend fun invoke() {
        val shortcutController = host.shortcutController
        // Without shortcut access, neither the dialog task nor any shortcut add happens.
        if (!shortcutController.checkShortcutAccess()) return
        // The item kind is matched by its enum ordinal.
        when (item.sortKey.ordinal) {
            9 -> {
                val cacheEntry = host.iconTarget
                // The dialog path needs three things: the target is a CacheEntry, its update time
                // checks as valid, and the pro state is not pro. A target that is not a CacheEntry
                // goes straight to the shortcut add.
                if (cacheEntry is CacheEntry && cacheEntry.isUpdateTimeValid() && !host.proBadgeController.getProState().isPro) {
                    val homeController = host.homeController
                    val callback = DialogCallback(5)
                    val task = HomeControllerTask(homeController, 9, callback)
                    (homeController.executor as UiExecutor).execute(task)
                    return
                }
                // The result is cast to a nullable CacheEntry, and a null result skips applying
                // the scroll target.
                val cacheEntry2 = shortcutController.addShortcut(
                    host.iconTarget,
                    true,
                ) as CacheEntry?
                if (cacheEntry2 != null) {
                    host.displayData.applyScrollTarget(cacheEntry2, host.appearance.tintBackground)
                }
            }
            29 -> {
                // This makes the same call with false, and the returned value is discarded.
                shortcutController.addShortcut(
                    host.iconTarget,
                    false,
                )
            }
            else -> throw SwitchCaseException(item.sortKey)
        }
    }
}
