package app.launcher

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend
import ninja.sesame.lib.bridge.v1.SuggestOnComplete

/**
 * What a search's Sesame shortcut rows read: the Sesame source ([settings]), the rows' context ([projection]),
 * whether contact shortcuts are offered ([includeAll]) and Sesame's search ([searchProvider]).
 */
class ShortcutOwner(
    @JvmField val settings: ShortcutSettings,
    @JvmField val projection: Context,
    @JvmField val includeAll: Boolean,
) {
    @JvmField val searchProvider = SesameSearch(settings)

    /** Sesame's search for a query, asked as the search suggestions ask it; null while Sesame is off. */
    class SesameSearch(private val settings: ShortcutSettings) {
        suspend fun search(query: String): SearchResults? {
            if (!settings.hasRecentShortcuts()) return null
            return suspendCoroutine { continuation ->
                SesameFrontend.search(query, 0, 8, true, SuggestOnComplete { continuation.resume(it) }, 4)
            }
        }
    }
}

/** Sesame's shortcuts for [query] as the search's rows ([ShortcutSettings.searchContacts]). */
fun ShortcutSettings.searchShortcuts(query: String): ConstraintState {
    val owner = ShortcutOwner(this, integrationId, true)
    val body: suspend (SuspendInvoker) -> Unit = { collector ->
        ShortcutSearchLoader(owner, query).invoke(kotlinx.coroutines.flow.FlowCollector { collector.invoke(it) })
    }
    return FlowBuilder(body as Function2<*, *, *>)
}
