package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService

/**
 * Locks the screen either by a shell key event or through the accessibility service's global lock
 * action, and falls back to a prompt that can turn the action on or send the user to the
 * accessibility settings; it keeps two cached preference flags current through its listeners.
 */
class LockScreenAction(
    val context: Context,
    val preferences: SharedPreferences,
    val settingsStore: Client,
    val scope: ActionJobQueue,
    val notifier: SettingsStore
) : SharedPreferences.OnSharedPreferenceChangeListener, ConnectionFlow,
    DrawerCallbacks {

    @JvmField val isSupportedVersion: Boolean = FeatureFlags.supportsGlobalLockAction

    /**
     * True only when the stored flag is set and the pro state is active; both listeners recompute
     * it, so it follows either source changing.
     */
    @JvmField var isLockScreenActionEnabled = readLockScreenActionEnabled()
    @JvmField var useLockScreenWorkaround = preferences.getBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false)

    init {
        // Registered at construction so both cached flags stay current from the first call on.
        preferences.registerOnSharedPreferenceChangeListener(this)
        settingsStore.addProStateListener(this)
    }

    /**
     * Successful paths return early; only failures that can still be fixed reach the prompt at the
     * end.
     */
    suspend fun lockScreen(enableLockScreenAction: Boolean) {
        if (useLockScreenWorkaround) {
            // Key event 26 is the power button
            if (ShellExecutor.executeAwaited("input keyevent 26").exitCode == 0) {
                return
            }
            if (!isSupportedVersion) {
                // The workaround failed and the service path is unavailable, so an error dialog is
                // shown instead of the prompt.
                Objects2.showDialog(scope, LockScreenErrorDialog(1))
                return
            }
        } else {
            if (!isSupportedVersion) {
                // Without support for the global action, nothing happens and no message is shown.
                return
            }
            val service = LockScreenService.instance?.get()
            if (service != null) {
                // The service is running; a false result only produces a toast, never the prompt.
                if (!service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)) {
                    CommonHelpers.showToast(context, R.string.error_unknown, context, 0)
                }
                return
            }
            // Enabled in the settings, but the service is not running
            if (isAccessibilityServiceEnabled()) {
                // This dialog is shown instead of the prompt, since opening the settings would not
                // help.
                MessageDialogs.showAccessibilityBroken(
                    context,
                    scope,
                    R.string.accessibility_service_broken_title,
                    R.string.accessibility_service_broken_text_explanation,
                    IndexedAction(5),
                )
                return
            }
        }
        // Reached when the workaround failed on a supported version, or when the service is
        // neither running nor listed as enabled.
        updateLockScreenAction(enableLockScreenAction)
    }

    fun isAccessibilityServiceEnabled(): Boolean {
        val enabledServices =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        // A null setting counts as not enabled.
        if (enabledServices != null) {
            val serviceComponentName = ComponentName(context, LockScreenService::class.java)
            // Both the full and the short flattened component names are checked as substrings of
            // the setting's value.
            if (enabledServices.contains(serviceComponentName.flattenToString()) || enabledServices.contains(
                    serviceComponentName.flattenToShortString()
                )
            ) {
                return true
            }
        }
        return false
    }

    suspend fun openAccessibilitySettings() {
        // Returns without opening anything if the user does not confirm.
        if (!AccessibilityPrompt.confirmOpenSettings(context, scope, notifier)) {
            return
        }
        val cn = ComponentName(context, LockScreenService::class.java).flattenToString()
        val setting = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        IntentLauncher.putExtra(setting, cn)
        IntentLauncher.launch(setting, context, null)
    }

    fun readLockScreenActionEnabled(): Boolean {
        // For example, a stored true with an inactive pro state gives false.
        return preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false) &&
            (settingsStore as ProBadgeController).getProState().isActive
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // Other keys and a null key are ignored.
        when (key) {
            "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED" -> {
                isLockScreenActionEnabled = readLockScreenActionEnabled()
            }
            "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND" -> {
                useLockScreenWorkaround = preferences.getBoolean(key, false)
            }
        }
    }

    override fun onProStateUpdated(proState: EntitlementInfo) {
        // A pro state change can flip the result even when the stored preference is unchanged.
        isLockScreenActionEnabled = readLockScreenActionEnabled()
    }

    suspend fun updateLockScreenAction(enableLockScreenAction: Boolean) {
        when (showLockScreenPrompt(scope, LockScreenPromptContent(this, enableLockScreenAction, 3))) {
            LockScreenChoice.OPEN_SETTINGS -> {
                // The check includes the pro state, so a stored true with an inactive pro state is
                // written again.
                if (enableLockScreenAction && !readLockScreenActionEnabled()) {
                    preferences.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true)
                        .apply()
                }
                if (useLockScreenWorkaround) {
                    // Cleared so the next lockScreen call takes the service path.
                    CommonHelpers.putBooleanPref(preferences, "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false)
                }
                if (!isAccessibilityServiceEnabled()) {
                    // The settings are opened only when the service is not already listed as
                    // enabled.
                    openAccessibilitySettings()
                }
            }
            LockScreenChoice.DISABLE -> {
                // Only a request to enable the action writes false.
                if (enableLockScreenAction) {
                    preferences.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false)
                        .apply()
                }
            }
            LockScreenChoice.CANCEL -> Unit
        }
    }

    /** The answer to the prompt: its positive button opens the settings, its negative one turns the action off. */
    private suspend fun showLockScreenPrompt(navigator: Any?, content: LockScreenPromptContent): LockScreenChoice =
        when (Objects2.showDialog(navigator, content)) {
            Decision.POSITIVE -> LockScreenChoice.OPEN_SETTINGS
            Decision.NEGATIVE -> LockScreenChoice.DISABLE
            else -> LockScreenChoice.CANCEL
        }

    companion object
}
