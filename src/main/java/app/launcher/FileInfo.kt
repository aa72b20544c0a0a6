package app.launcher

/** The name and the size in bytes of a file the user picked or the launcher saved. */
class FileInfo(@JvmField val name: String, @JvmField val size: Long)

/** The file's name under the name BackupManager reads it by. */
val FileInfo.kindTwo: String get() = name
