package core

import android.net.Uri
import app.launcher.BackupManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine of a backup file opened with the launcher: restores it, after the user confirmed. */
class RestoreBackupTask(
    private val backupManager: BackupManager,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = backupManager.restoreFromUri(uri, true)
}
