package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the rows of a feed editor off the main thread: the items of the feed (checked) first, then
 * the suggestions, then every other item it can take; gives the rows and how many are in the feed.
 */
class BuildRowsTask(
    private val screen: AppScope3,
    private val repository: ItemRepository,
    private val selected: ArrayList<IconTarget>,
    @Suppress("UNUSED_PARAMETER") shortcuts: ArrayList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<RowBuilder, Int> {

    override suspend fun invoke(scope: CoroutineScope): Pair<RowBuilder, Int> {
        val builder = RowBuilder()
        screen.addHeaderRows(builder)
        var position = 0
        with(screen) {
            for (item in selected) {
                builder.addRow(item, position = position++, isSelected = true)
            }
        }
        @Suppress("UNCHECKED_CAST")
        var rest = (repository.getSortedItems() as List<IconTarget>).filter { it !in selected && screen.canSelect(it) }
        if (screen.shouldShowSuggestions()) {
            val suggested = screen.suggestions(ArrayList(rest)).filter { it !in selected }
            with(screen) {
                for (item in suggested) {
                    builder.addRow(item, position = position++)
                }
            }
            rest = rest - suggested.toSet()
        }
        with(screen) {
            for (item in rest) {
                builder.addRow(item, position = position++)
            }
        }
        screen.addFooterRows(builder)
        // The shipped row builder (AppDrawerItems) ends an editor that allows sections with "Add shortcut".
        if (screen.allowSections) {
            builder.add(screen.addShortcutAction)
        }
        return builder to selected.size
    }
}
