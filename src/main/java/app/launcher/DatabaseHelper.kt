package app.launcher

import dralalio.launcher.savesystem.Database_Impl

class DatabaseHelper(@JvmField val database: Database_Impl) {

    @JvmField val settingsDao = EntityAdapter(database, 11)
    @JvmField val cacheDao = DeleteQueryAdapter(database, 24)
    val historyDao = DeleteQueryAdapter(database, 25)

    /**
     * Deletes the rows for [source] in one transaction, then inserts
     * [pipeline] in a second, separate transaction.
     */
    suspend fun clearAndInsert(source: String, pipeline: Collection<SettingsRow>) {
        database.runInTransaction { settingsDao.flush(source) }
        database.runInTransaction { settingsDao.push(pipeline) }
    }

    companion object {
        /** [clearAndInsert] in the static form the Java callers use (DialogActions). */
        @JvmStatic
        suspend fun clearAndInsert(helper: DatabaseHelper, source: String, pipeline: Collection<SettingsRow>) =
            helper.clearAndInsert(source, pipeline)
    }
}
