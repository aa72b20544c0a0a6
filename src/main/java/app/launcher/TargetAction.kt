package app.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * A banner button's action on a target the screen hands in: [kind] 16 opens the app's store page
 * (target: a context), 21 opens the system's network settings, 29 checks the account's status
 * again (target: the account session, under which the container binds the Pro purchase manager).
 */
class TargetAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            16 -> {
                val context = target as Context
                LinkOpener.openUrl(view.context, "market://details?id=" + context.packageName)
            }
            21 -> IntentLauncher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS), view.context, null)
            29 -> (target as ProPurchaseManager).refreshState()
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
