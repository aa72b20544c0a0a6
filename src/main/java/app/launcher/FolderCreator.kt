package app.launcher

import android.database.SQLException
import org.koin.core.context.GlobalContext

/**
 * A new, empty pop-up folder named [label]: a launcher shortcut of type 3 (a folder) written to the
 * Shortcut table through the item store's change tracker; null when the row could not be written.
 */
suspend fun ItemRepository.createFolder(label: String): CacheEntry? =
    loadIconAsync(16, Callback8 { tracker ->
        val indexer = GlobalContext.get().get<LabelIndexer>()
        val row = ShortcutEntity(0, gridConfig.context.context.packageName, "", callbacks.getMyUserSerialNumber(),
            "", "", "", label, indexer.resolveLabel(label), indexer.getIndexLetter(label), 2, null,
            System.currentTimeMillis(), 3, 0, 0, null, null, 0, 3805440)
        try {
            (tracker as ChangeTracker).insert(row)
        } catch (e: SQLException) {
            ErrorLogger.report(e)
            null
        }
    }) as CacheEntry?
