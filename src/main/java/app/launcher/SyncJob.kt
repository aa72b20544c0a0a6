package app.launcher

class SyncJob(private val owner: AdvancedSettingsScreen) {
  suspend fun run() {
    (owner.launcherItems as BackupManager).handleBackupChoice()
  }
}
