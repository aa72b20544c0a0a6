package app.launcher

import androidx.room.RoomDatabase

/**
 * A table that DatabaseCleaner's monthly cleanup empties: its name and which of its rows go
 * (all of them when [where] is null).
 */
abstract class CleanupTable(@JvmField val table: String, @JvmField val where: String? = null)

/** The similar apps fetched for the app details; fetched again when asked for. */
object Cleaner1 : CleanupTable("SimilarApp")

/** The custom icons of apps (item type 0) and shortcuts (item type 2) that are gone from the database. */
object IconPack3 : CleanupTable(
    "CustomIcon",
    "(item_type = 0 AND item_id NOT IN (SELECT id FROM App))" +
        " OR (item_type = 2 AND item_id NOT IN (SELECT id FROM Shortcut))",
)

/** The rows of [table] in [database], to delete. */
class TableQuery(private val database: RoomDatabase, private val table: CleanupTable) {
    fun delete(): DeleteStatement = DeleteStatement(database, table)
}

class DeleteStatement(private val database: RoomDatabase, private val table: CleanupTable) {
    /** Runs the delete; the number of rows deleted. */
    fun execute(): Int {
        val sql = "DELETE FROM `${table.table}`" + (table.where?.let { " WHERE $it" } ?: "")
        return database.openHelper.writableDatabase.compileStatement(sql).executeUpdateDelete()
    }
}

/** The rows of the table [T] (one of the objects above) names. */
inline fun <reified T : CleanupTable> RoomDatabase.query(): TableQuery =
    TableQuery(this, T::class.java.getField("INSTANCE").get(null) as T)

/** Runs [block] in one write transaction of the database. */
fun <R> RoomDatabase.useWriteableDatabase(block: () -> R): R = runInTransaction(java.util.concurrent.Callable { block() })
