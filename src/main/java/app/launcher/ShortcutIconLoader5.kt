/*
 * Resolves a shortcut's icon by first reading a stored image blob for its id and returning the
 * decoded bitmap when that works. Otherwise it computes the icon on the default dispatcher. For
 * complete entries, it then saves the result in a coroutine launched in the caller's scope,
 * without waiting for that save.
 */
package app.launcher

import android.database.Cursor
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ShortcutIconLoader5(
    scope: CoroutineScope,
    target: CacheEntry,
    fallback: IconLoader2,
    incomplete: Boolean,
    noWorkBadge: Boolean
): IconResult? {
    // Incomplete entries skip the stored lookup entirely and are never written back either.
    if (!incomplete) {
        // Try the icon stored in the database first
        val id = target.shortcut.id
        val database = fallback.shortcutDao.database
        val byteArray: ByteArray? = try {
            val query = if (noWorkBadge) {
                DatabaseQuery.acquire(
                    "\n        SELECT icon FROM Shortcut\n        WHERE id = (?)\n        ", 1
                )
            } else {
                DatabaseQuery.acquire(
                    "\n        SELECT icon_not_badged FROM Shortcut\n        WHERE id = (?)\n        ", 1
                )
            }
            query.bind(1, id)
            // The query blocks the calling thread, so this check comes first. The finally block
            // closes the cursor and releases the pooled query even when reading throws.
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = database.query(query, null)
            try {
                // A missing row or a NULL column gives null, which, like an empty array or an
                // undecodable blob, falls through to computing the icon.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    cursor.getBlob(0)
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        } catch (e: SQLException) {
            ErrorLogger.log(e)
            null
        }
        val cached = if (byteArray != null && byteArray.isNotEmpty()) {
            var sourceBitmap: Bitmap? = null
            try {
                sourceBitmap = BitmapFactory.decodeByteArray(
                    byteArray,
                    0,
                    byteArray.size,
                    null
                )
            } catch (ex: IllegalArgumentException) {}
            if (sourceBitmap != null) IconResult(sourceBitmap) else null
        } else {
            null
        }
        if (cached != null) {
            return cached
        }
    }

    val bitmap = withContext(Dispatchers.Default, ShortcutIconLoader(target, fallback, incomplete, noWorkBadge))

    if (bitmap != null && !incomplete) {
        scope.launch {
            cacheShortcutIcon(bitmap, target, noWorkBadge, fallback)
        }
    }

    return bitmap
}
