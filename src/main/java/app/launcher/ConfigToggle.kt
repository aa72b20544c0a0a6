package app.launcher

import android.content.SharedPreferences

/** The launcher's stored first-run state as the container hands it out. */
interface ConfigToggle

class ConfigToggleImpl(@JvmField val preferences: SharedPreferences) : ConfigToggle {

    /** Puts the first-start time and the onboarding tips back to a fresh install's and says so. */
    fun simulateFirstRun(dialogHost: DialogHost) {
        preferences.edit()
            .putLong("dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis())
            .remove("dralalio.launcher.key.ONBOARDING_FLAGS")
            .apply()
        dialogHost.present { dialog ->
            dialog.showText("First run", "The first-run state is restored; restart the launcher to see it.")
        }
    }
}
