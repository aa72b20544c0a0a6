/*
 * Saves the Icon Assistant's auto-apply flag to its preferences when the sheet's switch invokes
 * it.
 */
package app.launcher

import androidx.core.content.edit
import kotlin.coroutines.Continuation

/** The switch of the Icon Assistant sheet: turns the assistant's auto-apply on or off. */
class ToggleAutoApplyTask(
    private val assistant: IconAssistant,
) : suspend (Any?, Any?) -> Unit {
    constructor(assistant: IconAssistant, continuation: Continuation<*>?) : this(assistant)

    override suspend fun invoke(sheet: Any?, checked: Any?) {
        val preferences = assistant.preferences
        // Without a Boolean argument the stored value flips; an unset key reads as true, so that
        // first call turns auto-apply off.
        val enabled = checked as? Boolean ?: !preferences.getBoolean(KEY_AUTO_APPLY, true)
        preferences.edit { putBoolean(KEY_AUTO_APPLY, enabled) }
    }

    private companion object {
        const val KEY_AUTO_APPLY = "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED"
    }
}
