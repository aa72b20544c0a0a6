package core

import android.content.SharedPreferences
import app.launcher.LazyFactory
import app.launcher.LazyValue

/** The prompt shown once when the launcher starts (to become the default home app), until it was answered. */
class StartupPromptManagerImpl(@JvmField val preferences: SharedPreferences) : StartupPromptManager {
    @JvmField val shouldPrompt: LazyValue = LazyFactory.create(3) {
        !preferences.getBoolean(KEY_ANSWERED, false)
    }

    fun markAnswered() {
        preferences.edit().putBoolean(KEY_ANSWERED, true).apply()
    }

    private companion object {
        const val KEY_ANSWERED = "dralalio.launcher.key.STARTUP_PROMPT_ANSWERED"
    }
}
