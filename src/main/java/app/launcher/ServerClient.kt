package app.launcher

/** The launcher's server. */
fun interface ServerClient {
    /** Whether the server answers. */
    suspend fun pingServer(): Boolean
}
