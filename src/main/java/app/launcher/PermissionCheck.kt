/*
 * Without showAll, only signals that resources changed; otherwise picks a new current item and
 * refreshes the recycler view.
 */
package app.launcher

suspend fun runPermissionCheck(owner: IconTarget, task: DragDismissListener) {
    val limiter = task.presenter as PopupPresenter
    if (!limiter.showAll) {
        limiter.resources.onChanged()
    } else {
        var fallback = owner
        // If owner is already current, switch to launcherItem unless they match.
        if (owner == limiter.currentItem) {
            val launcherItem = limiter.launcherItem
            if (owner != launcherItem) fallback = launcherItem
        }
        limiter.currentItem = fallback
        limiter.refresh(task.recyclerView, true)
    }
}
