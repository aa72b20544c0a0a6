package app.launcher;

/** The backup manager (BackupManager) as the advanced settings are handed it (SyncJob starts a backup through it). */
public interface LauncherModule {
}
