package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import app.launcher.ExpandableParent
import app.launcher.FolderItems
import app.launcher.IconTarget
import app.launcher.ScrollbarSectionController
import kotlinx.coroutines.delay

// Polls the item list up to 10 times and scrolls to the entry owned by the target once it appears.
suspend fun ScrollbarSectionController.searchRecycler(
abstractPane: FolderItems,
folderActionVm: IconTarget
) {
var alphabetStart: List<Any?> = emptyList()
for(i in 0..9) {
val items = abstractPane.loadItems()
if(items != alphabetStart) {
var iconTarget = -1
run {
items.forEachIndexed { index, it ->
if (it is ExpandableParent && it.item == folderActionVm) {
iconTarget = index
return@run
}
}
}
if(iconTarget >= 0) {
val offset = scrollOffset
(recyclerHost.recyclerView.layoutManager as? LinearLayoutManager)
?.scrollToPositionWithOffset(iconTarget, offset)
return
}
}
delay(200)
alphabetStart = items
}
}
