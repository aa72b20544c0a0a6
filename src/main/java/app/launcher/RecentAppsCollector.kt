package app.launcher

import android.content.ComponentName
import ninja.sesame.lib.bridge.v1.SesameFrontend

class RecentAppsCollector(private val source: DatabaseSource) {
    suspend fun collect(consumer: SuspendInvoker<List<BaseButton>>) {
        val handlers = source.repository.favorites.currentItems()
        val settings = source.settings

        val recentAppIds = when {
            !settings.isSesameEnabled() -> emptyList<Int>()
            else -> {
                val recentApps = SesameFrontend.getRecentApps(4)
                    .mapNotNull { it.componentName?.let(ComponentName::unflattenFromString) }
                val userProfile = settings.profile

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

        val recentHandlers = recentAppIds
            .map { source.handlerCache.getHandler(it, true) }
            .filterNotNull()
            .filterNot(handlers::contains)

        val recentAppButtons = recentHandlers.mapTo(ArrayList(recentHandlers.size)) { handler ->
            BaseButton(source.host, handler, 1, 1)
        }

        consumer.emit(recentAppButtons)
    }
}
