package app.launcher

/**
 * The database's table lookup as the live queries read it: [tableIds] numbers the schema's tables
 * (by lowercase name), [liveDataContainer] is what a tracking live data is made in.
 */
class TableTracker(@JvmField val database: SqlDatabase) {

    val tableIds: Map<String, Int> by lazy {
        val ids = HashMap<String, Int>()
        database.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table'")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    ids[cursor.getString(0).lowercase(java.util.Locale.US)] = ids.size
                }
            }
        ids
    }

    /** The tables behind [names]; the launcher's live queries name tables only, so they are the names. */
    fun resolveTableNames(names: Array<String>): Array<String> = names

    val liveDataContainer: TableTracker
        get() = this
}

val SqlDatabase.tracker: TableTracker
    get() = TableTracker(this)
