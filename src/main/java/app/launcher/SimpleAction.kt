package app.launcher

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings
import android.view.View

/** A banner button's action that needs nothing but the clicked view: [kind] 16 goes back, 24 opens the network settings to check the connection. */
class SimpleAction(@JvmField val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            16 -> {
                var context = view.context
                while (context !is Activity && context is ContextWrapper) {
                    context = context.baseContext
                }
                (context as? Activity)?.finish()
            }
            24 -> IntentLauncher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS), view.context, null)
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
