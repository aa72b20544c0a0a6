package app.launcher

import dralalio.launcher.savesystem.Database
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records the items the user opens (a row of the Oc table each: when, where from, which item), which
 * the usage based sorting and suggestions read.
 */
class ItemOpenTracker(
    @JvmField val context: Analytics,
    @JvmField val scope: CoroutineScope,
    @JvmField val database: Database,
) : OpenTracker {

    suspend fun recordOpen(
        screen: Screen,
        isActionItem: Boolean,
        isFolderHost: Boolean,
        isShelfItem: Boolean,
        slot: Int,
        item: IconTarget,
        timeMillis: Long,
    ) {
        if (!item.isDatabaseBacked()) return
        // As PurchaseStateSaver sets them: the screen's bit, then the option bits
        var flags = when (screen) { Screen.HOME -> 1; Screen.ALL -> 2; Screen.SEARCH -> 4; else -> 8 }
        if (isActionItem) flags = flags or FLAG_ACTION_ITEM
        if (isFolderHost) flags = flags or FLAG_FOLDER
        if (isShelfItem) flags = flags or FLAG_SHELF
        val record = TimestampValue(timeMillis, TimeZone.getDefault().getOffset(timeMillis), slot, item.componentKey, flags)
        withContext(Dispatchers.IO) {
            database.getOcDao().dao.insert(record)
        }
    }

    companion object {
        const val FLAG_ACTION_ITEM = 0x10
        const val FLAG_FOLDER = 0x20
        const val FLAG_SHELF = 0x40
    }
}
