package app.launcher

/** Told when the remote config values that came with the install referrer change. */
interface InstallReferrerRemoteConfigListener {
    fun onInstallReferrerRemoteConfigChanged(update: RemoteConfigUpdate)
}
