package app.launcher

import dralalio.launcher.savesystem.Database_Impl

class DatabaseHelper(val database: Database_Impl) {

    val settingsDao = EntityAdapter(database, 11)
    val cacheDao = DeleteQueryAdapter(database, 24)
    val historyDao = DeleteQueryAdapter(database, 25)

    /**
     * Deletes the rows for [source] in one transaction, then inserts
     * [pipeline] in a second, separate transaction.
     */
    suspend fun clearAndInsert(source: String, pipeline: Collection<SettingsRow>) {
        database.runInTransaction { settingsDao.flush(source) }
        database.runInTransaction { settingsDao.push(pipeline) }
    }
}
