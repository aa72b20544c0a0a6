package app.launcher

import android.content.Context
import dralalio.launcher.R

/** Dialogs that explain that a system service of the launcher stopped working and offer to fix it. */
object MessageDialogs {

    /** The accessibility service is enabled but not running; [fix] runs from the settings button. */
    @JvmStatic
    suspend fun showAccessibilityBroken(context: Context, navigator: Any?, titleRes: Int, textRes: Int, fix: Any?) {
        showBrokenDialog(context, navigator, titleRes, textRes, fix)
    }

    /** Shows [titleRes] and [textRes] with a button that runs [fix] (a dialog button action). */
    @JvmStatic
    suspend fun showBrokenDialog(context: Context, navigator: Any?, titleRes: Int, textRes: Int, fix: Any?) {
        Objects2.showDialog(navigator, ActionFunction { host ->
            val dialog = host as DialogHost2
            dialog.setTitle(context.getText(titleRes))
            DialogItems.addMessage(dialog, context.getText(textRes), false, false, 6)
            DialogItems.setPositiveButton(
                dialog, context.getText(R.string.button_change_settings), null, false, false, false, fix, 62
            )
            DialogItems.setNegativeButton(dialog, context.getText(R.string.button_cancel), null, 6)
            Unit
        })
    }
}
