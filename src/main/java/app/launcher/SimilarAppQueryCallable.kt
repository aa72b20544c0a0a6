/*
 * Runs one query on the helper's database and turns its cursor into either a single int or a list
 * of SimilarAppRow.
 */
package app.launcher

import java.util.concurrent.Callable

/** Reads the SimilarApp table: [tableType] 0 gives the rows of the query, 1 the count it selects. */
class SimilarAppQueryCallable(
    val db: DatabaseHelper,
    val query: DatabaseQuery,
    val tableType: Int,
) : Callable<Any> {
    override fun call(): Any {
        val cursor = db.database.query(query, null)
        try {
            // Any tableType other than 1, not only 0, falls through to the row list below.
            if (tableType == 1) {
                // Count mode reads column 0 of the first row; an empty cursor gives 0 rather than
                // null.
                return if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
            // Column indexes are looked up by name once, before the loop; a result missing any of
            // these five columns throws instead of giving rows.
            val timestamp = CursorUtils.getColumnIndexOrThrow(cursor, "timestamp")
            val original = CursorUtils.getColumnIndexOrThrow(cursor, "original_app_package_name")
            val similar = CursorUtils.getColumnIndexOrThrow(cursor, "similar_app_package_name")
            val index = CursorUtils.getColumnIndexOrThrow(cursor, "similar_app_index")
            val flags = CursorUtils.getColumnIndexOrThrow(cursor, "flags")
            // The cursor's count only presizes the list.
            val rows = ArrayList<SimilarAppRow>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    SimilarAppRow(
                        cursor.getString(original),
                        cursor.getString(similar),
                        cursor.getInt(index),
                        cursor.getInt(flags),
                        cursor.getLong(timestamp)
                    )
                )
            }
            return rows
        } finally {
            // Runs on both returns and on any exception, so the cursor is closed and the query
            // released either way.
            cursor.close()
            query.release()
        }
    }
}
