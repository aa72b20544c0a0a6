package app.launcher

import android.app.AlertDialog
import android.content.SharedPreferences
import dralalio.launcher.R

/** Tells the user about a new version of the launcher. */
interface AppUpdateService {
    fun getUpdater(): UpdatePrompt
}

/** When the user was last told about an update. */
class UpdateTracker(private val preferences: SharedPreferences) {
    var lastPromptTime: Long
        get() = preferences.getLong("dralalio.launcher.key.LAST_UPDATE_PROMPT_TIME", 0L)
        set(value) = preferences.edit().putLong("dralalio.launcher.key.LAST_UPDATE_PROMPT_TIME", value).apply()
}

/** The update prompt over the home screen, with the store page behind its button. */
class UpdatePrompt {
    fun showUpdate(screen: ScreenController, tracker: UpdateTracker) {
        val context = screen.environment.value.context
        AlertDialog.Builder(context)
            .setTitle(R.string.update_prompt_outdated_title)
            .setMessage(R.string.update_prompt_outdated_description)
            .setPositiveButton(R.string.update_prompt_positive) { _, _ ->
                LinkOpener.openUrl(context, "market://details?id=" + context.packageName)
            }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
        tracker.lastPromptTime = System.currentTimeMillis()
    }
}
