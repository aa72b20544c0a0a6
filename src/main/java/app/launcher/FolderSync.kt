package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Syncs the folders with their store (the folder sync secret command), off the main thread. */
suspend fun syncFolders(repository: FolderRepository) {
    withContext(Dispatchers.IO) { repository.sync() }
}
