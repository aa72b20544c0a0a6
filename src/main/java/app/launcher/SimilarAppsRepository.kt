/*
 * Keeps a per-package cache of similar apps in the SimilarApp table, filling it from a remote
 * lookup when no cached rows exist and clearing it when the server-reported version changes.
 * loadSimilarApps is the central path: it checks the categorization permission preference, runs
 * refreshIfOutdated, reads cached rows, and otherwise fetches, stores and returns new rows.
 * getSimilarAppNames and loadSimilarPackages split those rows on flag bit 2, and
 * loadSimilarPackages can append paged results from syncSimilarApps. syncedFlag is shared state:
 * once set, the version check is skipped until dismiss clears it.
 */
package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import android.os.CancellationSignal
import androidx.core.content.edit
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class SimilarAppsRepository(
    val api: AnalyticsTracker,
    val dispatcher: AppContextHolder,
    val database: DatabaseHelper,
    val scope: Badges,
    val sessionManager: SettingsStore,
    val preferences: SharedPreferences,
    val settings: CategoryPermissionStore,
    val scheduler: Analytics,
    val clock: AppDao2,
) : Dismissible, Handler3 {

    /**
     * Set when refreshIfOutdated finishes or finds no server version; dismiss clears it, so the
     * next load checks the version again.
     */
    val syncedFlag = AtomicBoolean(false)

    init {
        sessionManager.preferences.context(this)
    }

    override fun dismiss() {
        syncedFlag.set(false)
    }

    suspend fun getSimilarAppNames(packageName: String): List<String?> {
        // Rows with flag 2 come from the response's package list and are left out here.
        return loadSimilarApps(packageName)
            .mapNotNull { if ((it.flags and 2) == 2) null else it.name }
    }

    /**
     * Returns the flag-2 names first, followed by any names from syncSimilarApps when
     * includeSynced is true.
     */
    suspend fun loadSimilarPackages(
        packageName: String,
        includeSynced: Boolean,
    ): List<String> {
        // Only rows with flag 2 are taken here.
        val installed = loadSimilarApps(packageName)
            .mapNotNull { if ((it.flags and 2) == 2) it.name else null }

        if (!includeSynced) {
            return installed
        }

        val synced = syncSimilarApps(packageName)
        if (synced.isEmpty()) {
            return installed
        }

        return installed + synced
    }

    suspend fun loadSimilarApps(packageName: String): List<SimilarAppRow> {
        // When this preference is not true, no cache read, version check or network call happens.
        if (!settings.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
            return emptyList()
        }

        // Runs before the cache read so that a version change clears stale rows before they could
        // be returned.
        refreshIfOutdated()

        try {
            val query = DatabaseQuery.create(
                QUERY_SIMILAR_APPS_BY_PACKAGE_NAME,
                1,
            )

            query.bindString(packageName, 1)

            val cancellationSignal = CancellationSignal()
            val cachedApps = QueryExecutor.execute(
                database.database,
                cancellationSignal,
                SimilarAppQueryCallable(
                    db = database,
                    query = query,
                    tableType = 0,
                ),
            ) as List<SimilarAppRow>

            // Rows with flag 1 are written below when the server returns two empty lists, so such
            // a package is answered from the cache without another fetch.
            if (cachedApps.isNotEmpty()) {
                // A row with flag 1 marks a package for which the server returned nothing.
                val onlySentinel = cachedApps.any { (it.flags and 1) == 1 }
                return if (onlySentinel) emptyList() else cachedApps
            }

            val response = try {
                withContext(Dispatchers.IO) {
                    api.fetchAppInfo(packageName)
                }
            } catch (ex: ServerConnectionException) {
                // Connection failures that are not HTTP errors propagate to the caller. HTTP
                // errors give an empty list and are not cached, so the next call fetches again;
                // only 404 goes unlogged.
                if (ex !is HttpException) throw ex
                if (ex.code != 404) ErrorLogger.log(ex)

                return emptyList()
            }

            if (response == null) {
                return emptyList()
            }

            val names = response.names
            val system = response.packages
            val timestamp = System.currentTimeMillis()

            // The stored row has an empty name, index 0 and flag value 1, and it acts as the
            // marker that the cache read above turns into an empty result.
            return if (names.isEmpty() && system.isEmpty()) {
                TransactionRunner.withTransaction(
                    database.database,
                    SimilarAppDiffTransform(
                        database,
                        packageName,
                        listOf(
                            SimilarAppRow(packageName, "", 0, 1, timestamp)
                        ),
                        16,
                    )
                )
                emptyList()
            } else {
                // Each list is indexed from 0 on its own. Names get flag value 0 and packages get
                // 2, so names [a, b] and packages [c] give rows (a, 0, 0), (b, 1, 0), (c, 0, 2) as
                // (name, index, flag).
                val cacheRows = ArrayList<SimilarAppRow>(names.size + system.size)

                names.forEachIndexed { index, name ->
                    cacheRows.add(SimilarAppRow(packageName, name, index, 0, timestamp))
                }

                system.forEachIndexed { index, pkg ->
                    cacheRows.add(SimilarAppRow(packageName, pkg, index, 2, timestamp))
                }

                TransactionRunner.withTransaction(
                    database.database,
                    SimilarAppDiffTransform(
                        database,
                        packageName,
                        cacheRows,
                        16,
                    )
                )

                cacheRows
            }
        } catch (ex: SQLException) {
            ErrorLogger.log(ex)
            return emptyList()
        }
    }

    /**
     * A null or zero count from the session manager gives an empty result at once. Otherwise
     * page.each calls the callback with page numbers, and the packages of every non-null page
     * result are collected in the order the calls arrive.
     */
    suspend fun syncSimilarApps(packageName: String): Collection<String> {
        val result = withContext(Dispatchers.IO) {
            sessionManager.getSimilarAppCount(packageName)
        }

        val page = result ?: 0L
        if (page == 0L) return emptyList()

        val all = mutableListOf<String>()
        page.each(object : Invokable {
            override fun invoke(pageNum: Long) {
                sessionManager.fetchAppInfo(
                    pageIndex = pageNum.toInt(),
                )?.let { pageResult ->
                    pageResult.packages.let { all.addAll(it) }
                }
            }
        })

        return all
    }

    suspend fun refreshIfOutdated() {
        if (syncedFlag.get()) {
            return
        }

        // With no server version the cache is left as it is, and the flag still stops further
        // checks.
        val version = sessionManager.getVersion(SERVER_CONFIG_PACKAGE_VERSION)
        if (version == null) {
            syncedFlag.set(true)
            return
        }

        // The default of -1 makes the first check differ from any stored version, so the table is
        // cleared and the version is recorded.
        val cachedVersion = preferences.getInt(CACHED_SIMILAR_APPS_VERSION, -1)
        if (cachedVersion != version) {
            try {
                val transformer = ClearSimilarAppsCallable(0, database)
                QueryExecutor.executeUpdate(
                    database.database,
                    transformer,
                )
                // The version is saved only after the clear succeeds. If the clear fails, the old
                // value stays and a later check after dismiss tries again.
                preferences.edit {
                    putInt(CACHED_SIMILAR_APPS_VERSION, version)
                }
            } catch (ex: SQLException) {
                ErrorLogger.log(ex)
            }
        }

        syncedFlag.set(true)
    }

    /**
     * Counts every row in the table, and the query result is cast to Number. Sentinel rows count,
     * so a cache holding only markers is not empty.
     */
    suspend fun isCacheEmpty(): Boolean {
        val query = DatabaseQuery.create(
            QUERY_ALL_SIMILAR_APPS_COUNT,
            0,
        )

        val cancellationSignal = CancellationSignal()
        val result = QueryExecutor.execute(
            database.database,
            cancellationSignal,
            SimilarAppQueryCallable(
                db = database,
                query = query,
                tableType = 1,
            ),
        ) as Number

        return result.toInt() == 0
    }

    companion object {
        /**
         * Ordering by index alone can interleave name rows and package rows that share an index,
         * since each list numbers its rows from 0.
         */
        private const val QUERY_SIMILAR_APPS_BY_PACKAGE_NAME = """
        SELECT *
        FROM SimilarApp
        WHERE original_app_package_name = (?)
        ORDER BY similar_app_index
        """

        private const val QUERY_ALL_SIMILAR_APPS_COUNT = "SELECT COUNT(*) FROM SimilarApp"

        private const val SERVER_CONFIG_PACKAGE_VERSION = "similar_apps_version"

        private const val CACHED_SIMILAR_APPS_VERSION = "dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION"
    }
}
