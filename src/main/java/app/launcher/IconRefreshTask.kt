package app.launcher

import org.koin.core.context.GlobalContext

/**
 * The icon update of [mode] (the [IconManager] task that [IconThemeController] makes): in one transaction of
 * the item repository the apps' and shortcuts' custom icons are reset, kept, or restored from the ones saved
 * for the selected pack, and their stored icons dropped (DialogContinuation kind 0); then every icon is redrawn.
 */
class IconRefreshTask(private val controller: IconThemeController, private val mode: IconRefreshMode) : IconManager.Task {

    override suspend fun run(): IconManager.Result {
        val items = GlobalContext.get().get<ItemRepository>()
        val repository = controller.packRepository as IconPackRepository
        val job = IconRefreshJob(mode, items.database, controller.iconPackModel as Resettable, repository)
        SyncWriter(items).mergeAndSave(TASK_ID, DialogContinuation(job, 0, repository.getIconPackPackage() ?: ""))
        controller.clearIconCaches()
        return IconManager.Result(job.changes)
    }

    companion object {
        /** The task's number in the item repository's change log. */
        const val TASK_ID = 20
    }
}
