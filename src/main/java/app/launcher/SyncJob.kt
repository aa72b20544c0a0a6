/*
 * A coroutine block that ignores its scope argument, casts the owner's launcherItems to
 * BackupManager and runs handleBackupChoice.
 */
package app.launcher

import kotlin.coroutines.Continuation

class SyncJob(private val owner: AdvancedSettingsScreen) : suspend (Any?) -> Unit {
  constructor(owner: AdvancedSettingsScreen, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: Any?) = run()

  suspend fun run() {
    (owner.launcherItems as BackupManager).handleBackupChoice()
  }
}
