package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class DebugDumpBuilder(
    private val collector: DiagnosticsReporter
) {
    suspend operator fun invoke(scope: CoroutineScope): StringBuilder {
        val builder = StringBuilder()
        val pinnedItems = collector.get<ItemRepository>().getActiveSlots()

        // One entry per active slot: its title, its id and what the lookup returns for that id.
        for (item in pinnedItems as List<AlertCollection>) {
            val specId = item.userKey.context
            builder.append(item.title)
                .append(" (")
                .append(specId)
                .append("): ")

            val similarApps = collector.get<SimilarAppsRepository>()
                .getSimilarAppNames(specId)

            builder.append(similarApps)
                .append("\n\n")
        }
        return builder
    }
}
