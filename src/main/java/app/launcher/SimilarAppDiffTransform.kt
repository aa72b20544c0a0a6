/*
 * Deletes the cached rows of one original package, then inserts the given rows, all through the
 * helper's database.
 */
package app.launcher

import java.util.concurrent.Callable

/** Replaces the cached similar apps of [packageName] by [rows]; run inside a transaction. */
class SimilarAppDiffTransform(
    val database: DatabaseHelper,
    val packageName: String,
    val rows: List<SimilarAppRow>,
    val kind: Int,
) : Callable<Unit> {
    override fun call() {
        val db = database.database
        // The delete runs before any insert so that a package missing from the new rows does not
        // survive from the previous cache; with empty rows the package ends up with no rows at
        // all.
        val delete = db.compileStatement("DELETE FROM SimilarApp WHERE original_app_package_name = (?)")
        delete.bindString(packageName, 1)
        delete.executeUpdateDelete()
        val insert = db.compileStatement(
            "INSERT OR REPLACE INTO SimilarApp (timestamp, original_app_package_name, similar_app_package_name, similar_app_index, flags) VALUES (?, ?, ?, ?, ?)"
        )
        // One compiled insert is reused for every row, each bind overwriting the previous row's
        // value before executeInsert.
        for (row in rows) {
            insert.bindLong(1, row.timestamp)
            insert.bindString(row.originalPackageName, 2)
            insert.bindString(row.name, 3)
            insert.bindLong(4, row.index.toLong())
            insert.bindLong(5, row.flags.toLong())
            insert.executeInsert()
        }
    }
}
