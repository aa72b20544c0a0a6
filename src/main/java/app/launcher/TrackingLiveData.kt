package app.launcher

import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Live data of a query that is run again whenever one of [tableNames] changes: Room's tracking
 * live data from the database's invalidation tracker. [container] is the tracker's live data
 * container that keeps it while it is observed.
 */
class TrackingLiveData<T>(
    database: RoomDatabase,
    @JvmField val container: Any?,
    callback: Callable<T?>,
    tableNames: Array<String>,
) : MediatorLiveData<T>() {
    init {
        val source = database.invalidationTracker.createLiveData(tableNames, false, callback)
        addSource(source) { value = it }
    }
}
