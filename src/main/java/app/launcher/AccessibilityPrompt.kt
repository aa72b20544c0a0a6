package app.launcher

import android.content.Context
import dralalio.launcher.R

/** The disclosure shown before the user is sent to turn on the launcher's accessibility service. */
object AccessibilityPrompt {

    /** True when the user agreed to open the accessibility settings. */
    @JvmStatic
    suspend fun confirmOpenSettings(context: Context, navigator: Any?, settings: SettingsStore): Boolean {
        val answer = Objects2.showDialog(navigator, ActionFunction { host ->
            val dialog = host as DialogHost2
            dialog.setTitle(context.getText(R.string.accessibility_service_disclosure_title))
            DialogItems.addMessage(dialog, context.getText(R.string.accessibility_service_disclosure_text), false, false, 6)
            DialogItems.setPositiveButton(
                dialog, context.getText(R.string.button_change_settings), null, false, false, false, null, 62
            )
            DialogItems.setNegativeButton(dialog, context.getText(R.string.button_cancel), null, 6)
            Unit
        })
        return answer == Decision.POSITIVE
    }
}
