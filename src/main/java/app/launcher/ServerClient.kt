package app.launcher

/** The launcher's server. */
fun interface ServerClient {
    /** Whether the server answers. */
    suspend fun pingServer(): Boolean

    companion object {
        /** The server as [connectivity] reaches it: it answers when the device is online and its ping succeeds. */
        @JvmStatic
        fun of(connectivity: ConnectivityHolder): ServerClient = ServerClient { connectionCheckTask(connectivity) }
    }
}
