package app.launcher

import android.content.Context
import dralalio.launcher.R

/** Asks before sending the user to the notification access settings to repair the listener. */
object ListenerAccessPrompt {
    /** @return whether the user agreed. */
    @JvmStatic
    suspend fun showRepairDialog(context: Context, scope: Any?, detailMode: Any?): Boolean {
        val answer = Objects2.awaitDecision(scope, ActionFunction { host ->
            val dialog = host as DialogHost2
            dialog.setTitle(context.getText(R.string.dialog_notifications_broken_title))
            DialogItems.addMessage(dialog, context.getText(R.string.dialog_notifications_broken_text_explanation), false, false, 6)
            DialogItems.setPositiveButton(dialog, context.getText(R.string.button_change_settings), null, false, false, false, null, 62)
            DialogItems.setNegativeButton(dialog, context.getText(R.string.button_cancel), null, 6)
            Unit
        })
        return answer == Decision.POSITIVE
    }
}
