package app.launcher

/** What the icon assistant needs of the backup controller. */
interface BackupDeps : BackupController
