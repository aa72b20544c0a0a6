package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a shortcut's freshly loaded icon in its Shortcut row, so that the next load reads it from the
 * database: the column ShortcutIconLoader5 reads it from (`icon` when [noWorkBadge], else `icon_not_badged`).
 */
suspend fun cacheShortcutIcon(icon: IconResult, target: CacheEntry, noWorkBadge: Boolean, loader: IconLoader2) {
    withContext(Dispatchers.IO) {
        val bitmap = icon.bitmap
        val out = ByteArrayOutputStream(bitmap.width * bitmap.height * 4)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val bytes = out.toByteArray()
        val id = target.shortcut.id
        try {
            if (noWorkBadge) {
                loader.shortcutDao.updateIcon(id, bytes)
            } else {
                loader.shortcutDao.database.getDatabase()
                    .execSQL("UPDATE Shortcut SET icon_not_badged = (?) WHERE id = (?)", arrayOf<Any>(bytes, id))
            }
        } catch (e: SQLException) {
            ErrorLogger.log(e)
        }
    }
}
