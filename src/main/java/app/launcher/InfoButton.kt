package app.launcher

import android.content.Intent
import android.view.View
import dralalio.launcher.ui.PermissionUsageActivity

/** The info button of a dialog item: [kind] 11 opens the screen that explains what the app does with its permissions and data. */
class InfoButton(@JvmField val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            11 -> IntentLauncher.launch(Intent(view.context, PermissionUsageActivity::class.java), view.context, view)
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
