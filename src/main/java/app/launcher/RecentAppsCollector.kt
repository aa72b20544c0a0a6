/*
 * Asks Sesame for four recent apps and looks each one up as an app id for the current user
 * profile. It turns those ids into slot items, drops any already in the saved feed snapshot, and
 * passes one ShortcutAction3 per remaining item to the consumer in a single call. When Sesame is
 * disabled, the consumer gets an empty list.
 */
package app.launcher

import android.content.ComponentName
import ninja.sesame.lib.bridge.v1.SesameFrontend
import kotlin.coroutines.Continuation

/** The flow body of [DatabaseSource]'s mode 1: the apps Sesame used last that are not among the favorites. */
class RecentAppsCollector(
    private val source: DatabaseSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (SuspendInvoker) -> Unit {
    override suspend fun invoke(consumer: SuspendInvoker) = collect(consumer)

    suspend fun collect(consumer: SuspendInvoker) {
        val handlers = source.helper.savedFeed.getSnapshot()
        val settings = source.holder as ShortcutSettings

        val recentAppIds = when {
            !settings.isSesameEnabled() -> emptyList<Int>()
            else -> {
                val recentApps = SesameFrontend.getRecentApps(4)
                    .mapNotNull { it.componentName?.let(ComponentName::unflattenFromString) }
                val userProfile = settings.userProfileManager

                // Apps with no matching database row are dropped.
                recentApps.mapNotNull { componentName ->
                    settings.database.appDao()
                        .findAppId(
                            userProfile.id,
                            componentName.packageName,
                            componentName.className
                        )
                }
            }
        }

        // Ids without a slot item are dropped, and Sesame's order is kept.
        val recentHandlers = recentAppIds
            .map { (source.dataFactory as ItemRepository).getSlotItem(it, true) }
            .filterNotNull()
            .filterNot(handlers::contains)

        val recentAppButtons = recentHandlers.mapTo(ArrayList(recentHandlers.size)) { handler ->
            ShortcutAction3(source.context, handler, 1, 1)
        }

        consumer.invoke(recentAppButtons)
    }
}
