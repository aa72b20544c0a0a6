package app.launcher

/** The remote config keys that an update changed. */
class RemoteConfigUpdate(@JvmField val updatedKeys: Set<String>)
