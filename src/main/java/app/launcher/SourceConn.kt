package app.launcher

/** Where a [ResultBuilder] fetches its value from: the session token (the container binds [Badges] under it). */
interface SourceConn {
    suspend fun fetch(): String
}
