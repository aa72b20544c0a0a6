package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch

/**
 * The clicks of a feed editor's action rows: kind 0 sorts the feed's items by how much they are used
 * (keeping the order they had, for kind 1 to restore), kind 1 restores that order, kind 2 ("Add shortcut") opens
 * the shortcut picker.
 */
class EditAction(private val screen: AppScope3, private val kind: Int) : ScopedAction {
    override fun invoke(scope: Any?, completion: Any?): Any {
        when (kind) {
            0 -> {
                val selected = screen.selectedItems
                screen.savedOrder = ArrayList<Any?>(selected)
                // The most used first; items that are not ranked keep their order after them.
                val ranking = screen.feedRepository.popularFeed.toList()
                val sorted = selected.sortedBy { ranking.indexOf(it).let { rank -> if (rank < 0) Int.MAX_VALUE else rank } }
                selected.clear()
                selected.addAll(sorted)
                screen.refresh()
            }
            1 -> {
                val saved = screen.savedOrder ?: return Unit
                val selected = screen.selectedItems
                val kept = saved.filterIsInstance<IconTarget>().filter { it in selected }
                val added = selected.filter { it !in kept }
                selected.clear()
                selected.addAll(kept)
                selected.addAll(added)
                screen.savedOrder = null
                screen.refresh()
            }
            2 -> screen.scope.launch { screen.conditionalLaunch() }
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
