package app.launcher

/** Where a [ResultBuilder] fetches its value from (the API client's second binding, [SearchProvider]). */
interface SourceConn {
    suspend fun fetch(): String
}
