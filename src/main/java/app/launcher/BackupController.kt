package app.launcher

/** Creates and restores backups of the launcher's settings (BackupManager). */
interface BackupController
