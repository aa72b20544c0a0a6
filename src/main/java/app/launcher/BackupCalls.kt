package app.launcher

import android.content.Context
import android.net.Uri

// Helpers under the names BackupManager calls them by.

/** BackupException's 1-based reason as the 0-based index BackupManager switches on. */
fun Int.minusOne(): Int = this - 1

/** The name and size of the file at [uri] ([AppStateHolder.getFileInfo]). */
fun Context.resolveFileInfo(uri: Uri): FileInfo? = AppStateHolder.getFileInfo(this, uri)
