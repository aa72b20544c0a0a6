package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The remote settings of the container's ConfigHolder (the invite gate, RemoteConfigGate), as PurchaseVerifier reads them. */
val ConfigHolder.store: RemoteSettingsStore
    get() = RemoteSettingsStore((this as RemoteConfigGate).remoteConfig)

/** The remote settings as a data store: [data] hands out their current values. */
class RemoteSettingsStore(private val settings: SettingsStore) {
    val data: Flow<Snapshot> = flow { emit(Snapshot(settings)) }

    class Snapshot(settings: SettingsStore) {
        @JvmField val features = Features(settings)
    }

    class Features(settings: SettingsStore) {
        @JvmField val launcherSettings = LauncherSettings(settings)
    }

    class LauncherSettings(settings: SettingsStore) {
        @JvmField val autoUpdate = AutoUpdate(settings)
    }

    class AutoUpdate(settings: SettingsStore) {
        /** Verify pending purchases right at start instead of after a pause. */
        @JvmField val purchaseVerifyAtStartup: Boolean = settings.getBoolean("purchase_verify_at_startup") ?: false
    }
}
