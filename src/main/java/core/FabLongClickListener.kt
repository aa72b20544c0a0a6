package core

import android.view.View
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity

/** A long press on the large button opens the launcher's settings. */
class FabLongClickListener(private val activity: HomeActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        SettingsActivity.start(activity, null)
        return true
    }
}
