/*
 * Turns the icon assistant on or off, stores the choice in preferences and sets a flag on the icon
 * pack store. Enabling first reads a stored permission flag and asks for the permission only when
 * that flag is unset. If the request is refused, nothing is written. When enabled, the current
 * time is saved as the enable date and an icon update runs; disabling removes that date.
 * IconAssistantCoroutine wraps applyIconAssistant as a suspend block.
 */
package app.launcher

import androidx.core.content.edit
import app.launcher.IconRefreshMode as RestoreMode

suspend fun applyIconAssistant(
    enabled: Boolean,
    assistant: IconAssistant,
    screen: ScreenController
) {
    suspend fun enableOrDisable(e: Boolean) {
        if (e) {
            assistant.preferences.edit {
                putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis())
            }

            assistant.iconPackStore.setFlag(true, 32768L)

            // For example, autoApplyForNewIcons true gives IA_AUTOCORRECT_AND_RESTORE and false
            // gives IA_AUTO_RESTORE.
            val mode = if (assistant.settings.autoApplyForNewIcons) {
                RestoreMode.IA_AUTOCORRECT_AND_RESTORE
            } else {
                RestoreMode.IA_AUTO_RESTORE
            }
            // Only the enable path triggers an update on the screen.
            assistant.runUpdate(screen, mode)
        } else {
            assistant.preferences.edit {
                putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
            }

            assistant.iconPackStore.setFlag(true, 32768L)
        }
    }
    if (enabled) {
        val permissionStore = assistant.permissionStore
        // only ask for the permission when it has not been granted yet
        val granted = if (!permissionStore.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
            // The result of the request decides whether enabling continues.
            permissionStore.requestPermission(2)
        } else {
            true
        }
        if (granted) {
            enableOrDisable(true)
        }
    } else {
        // Disabling never checks or asks for the permission.
        enableOrDisable(false)
    }
}

/** [applyIconAssistant] as a block for CoroutineLauncher.launch (SettingsSyncJob kind 2). */
class IconAssistantCoroutine(
    private val enabled: Boolean,
    private val assistant: IconAssistant,
    private val screen: ScreenController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        applyIconAssistant(enabled, assistant, screen)
    }
}
