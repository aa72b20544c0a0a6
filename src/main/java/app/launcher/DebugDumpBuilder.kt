package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class DebugDumpBuilder(
    private val collector: DiagnosticsReporter
) {
    suspend operator fun invoke(scope: CoroutineScope): StringBuilder {
        val builder = StringBuilder()
        val pinnedItems = collector.get<RuleCache>().getActiveSlots()

        // One entry per active slot: its title, its id and what the lookup returns for that id.
        for (item in pinnedItems) {
            val specId = item.userKey.context
            builder.append(item.title)
                .append(" (")
                .append(specId)
                .append("): ")

            val similarApps = collector.get<SimilarAppsSource>()
                .getSimilarAppNames(specId)

            builder.append(similarApps)
                .append("\n\n")
        }
        return builder
    }
}
