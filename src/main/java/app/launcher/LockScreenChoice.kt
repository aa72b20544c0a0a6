package app.launcher

/** The answer to the lock screen action prompt. */
enum class LockScreenChoice {
    OPEN_SETTINGS,
    DISABLE,
    CANCEL,
}
