package app.launcher

/** What the user picked in the backup dialog. */
enum class BackupChoice {
    CREATE,
    RESTORE,
    HELP,
}
