package app.launcher

/** The launcher's activity events (the stored launch and usage records) as the container hands them out. */
interface EventRepository

class EventRepositoryImpl(@JvmField val dao: EventDao) : EventRepository

/** The events' table access: [database] and the statement that empties the table. */
class EventDao(@JvmField val database: SqlDatabase, private val table: String) {
    fun clearAll() {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
    }
}
