package app.launcher

/**
 * Turns quiet mode on or off for every profile of [userType]; a null [quietMode] flips each
 * profile's current state. Needs MODIFY_QUIET_MODE (or being the default launcher).
 */
fun quietModeChange(profiles: UserProfileManager, userType: ProfileType, quietMode: Boolean?) {
    val userManager = profiles.userManager
    for (user in profiles.userProfiles) {
        if (profiles.getUserType(user) != userType) continue
        val enable = quietMode ?: !userManager.isQuietModeEnabled(user)
        userManager.requestQuietModeEnabled(enable, user)
    }
}
