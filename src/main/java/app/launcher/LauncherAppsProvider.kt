package app.launcher

import dralalio.launcher.item_info.SetQuietModeException

import android.content.pm.LauncherApps

/** The system's LauncherApps service as the container hands it out. */
class LauncherAppsProvider(@JvmField val launcherApps: LauncherApps)

/** Sets up an additional user profile for the launcher. */
object ProfileSetup {

    /**
     * Switches the quiet mode of the [type] profile ([quietMode] null toggles it); a refused switch is reported.
     */
    @JvmStatic
    suspend fun setUp(
        profiles: UserProfileManager,
        launcherApps: LauncherAppsProvider,
        errorReporter: ErrorReporter,
        quietMode: Boolean?,
        type: ProfileType
    ) {
        try {
            profiles.setQuietMode(quietMode, type)
        } catch (e: SetQuietModeException) {
            errorReporter.handle(e, "Could not switch the quiet mode of the $type profile")
        }
    }
}
