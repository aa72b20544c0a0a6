/*
 * Restarts the launcher once the user confirms: it schedules an alarm that opens HomeActivity
 * about 100 ms later, then exits the process so the alarm brings the app back. If the alarm
 * service can't be obtained, an error toast is shown and the process keeps running.
 */
package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope

/**
 * Action to restart the launcher. It prompts the user with a dialog to confirm their decision.
 * @see RestartAppConfig
 */
class RestartAppAction(
    private val appScope: WellbeingMigrationTipHelper,
    private val contextHolder: ItemViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the only suspension point is the confirmation dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val actionQueue = appScope.actionQueue
        val confirmed = actionQueue.showChoiceDialog(RestartAppConfig(4))
        if (confirmed == Decision.POSITIVE) {
            val context = contextHolder.context
            val alarmManager = SystemServices.getService(context, AlarmManager::class.java)
            if (alarmManager != null) {
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 15476,
                // and FLAG_IMMUTABLE is added only from API 23, where it exists.
                val intent = PendingIntent.getActivity(
                    context, 15476, Intent(context, HomeActivity::class.java),
                    if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else PendingIntent.FLAG_CANCEL_CURRENT
                )
                // Relaunch the home screen shortly after the process exits
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent)
                // Exiting must come after the alarm is set, because the alarm is held by the
                // system service and outlives this process.
                exitProcess(0)
            } else {
                Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
