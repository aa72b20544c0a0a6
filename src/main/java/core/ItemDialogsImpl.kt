package core

import android.content.Context
import android.content.Intent
import dralalio.launcher.ui.HomeActivity

/** Opens the dialogs about home screen items; kind 1 is the launcher's permission usage screen. */
class ItemDialogsImpl(private val context: Context) : ItemDialogs {
    fun showDialog(item: Any?, kind: Int) {
        when (kind) {
            1 -> {
                val intent = Intent(context, dralalio.launcher.ui.PermissionUsageActivity::class.java)
                if (context !is HomeActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> throw IllegalArgumentException("dialog $kind for $item")
        }
    }
}
