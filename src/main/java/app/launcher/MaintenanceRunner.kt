/*
 * Runs launcher upkeep in a fixed order: the update tip check, maintenance work launched on the
 * config's header scope, database cleanup unless ToolbarController.isWithinInterval reports the
 * stored cleanup time within 30 days, and usage-report scheduling. The finish time is then saved
 * to SharedPreferences.
 */
package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.launch

internal class MaintenanceRunner(
    private val preferences: SharedPreferences,
    private val appConfig: RequestConfig,
    private val storage: PreferenceStorage,
    private val scheduler: UpdateTipManager,
    private val delayer: Hasher,
    private val dispatcher: Animations,
) {
    public suspend fun performMaintenance() {
        this.scheduler.maybeShowUpdateTip()
        val config: RequestConfig = this.appConfig
        val header: Launcher = Launcher()
        header.body = config.body
        header.footer = config.footer
        header.sender = config.sender
        header.userData = config.userData
        // A fresh Launcher gets copies of the config's body, footer, sender and userData and is
        // handed to the launched work; await() is called on it before the later steps run.
        config.header.launch { performMaintenanceWork(maintenanceWorkData = header) }
        header.await()
        // A missing key defaults to 0L.
        val lastAutoCleanupTime: Long = this.preferences.getLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", 0L)
        if (!ToolbarController.isWithinInterval(
            since = lastAutoCleanupTime,
            // 30 days in milliseconds
            2592000000L,
        )
        ) {
            DatabaseCleanup(db = this.storage.database, preferences = this.storage.preferences).runCleanup()
        }
        runIfDue()
        val editor: SharedPreferences.Editor = this.preferences.edit()
        // Saved with apply(), so the write is asynchronous and happens only after every earlier
        // step returned without throwing.
        editor.putLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", System.currentTimeMillis())
        editor.apply()
    }

    /**
     * Also called from performMaintenance; it returns early when no usage report upload is due.
     */
    public suspend fun runIfDue() {
        if (!this.delayer.shouldUploadUsageReport()) {
            return
        }
        // Schedule only when the check succeeded and reported no scheduled work
        if (this.dispatcher.isWorkScheduled(2).getOrNull() == false) {
            this.delayer.scheduleUsageReportWork()
        }
    }

    public companion object
}
