package app.launcher

/**
 * Writes the SimilarApp table for its DAO ([kind] 11 of the DAO's adapters): [flush] drops the rows
 * of one original app, [push] writes rows, replacing those with the same key.
 */
class EntityAdapter(private val database: SqlDatabase, val kind: Int) {

    fun flush(originalAppPackageName: String) {
        database.assertNotSuspendingTransaction()
        database.getDatabase().execSQL(
            "DELETE FROM SimilarApp WHERE original_app_package_name = ?",
            arrayOf<Any?>(originalAppPackageName)
        )
    }

    /** [push] under the name the Java transaction bodies call it by (UpdateCallback). */
    @Suppress("UNCHECKED_CAST")
    fun insertAll(rows: Collection<*>) = push(rows as Collection<SettingsRow>)

    fun push(rows: Collection<SettingsRow>) {
        database.assertNotSuspendingTransaction()
        val db = database.getDatabase()
        for (row in rows) {
            db.execSQL(
                "INSERT OR REPLACE INTO SimilarApp (timestamp, original_app_package_name, similar_app_package_name, similar_app_index, flags) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any?>(row.timestamp, row.originalAppPackageName, row.similarAppPackageName, row.similarAppIndex, row.flags)
            )
        }
    }
}
