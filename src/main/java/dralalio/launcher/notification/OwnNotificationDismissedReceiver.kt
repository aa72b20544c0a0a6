package dralalio.launcher.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launcher.MorningModeScheduler
import org.koin.core.context.GlobalContext

/** Told when the user acts on one of the launcher's own notifications: "End morning mode" ends the running morning mode. */
class OwnNotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "deactivate_morning_mode") {
            GlobalContext.get().get<MorningModeScheduler>().endSession()
        }
    }
}
