package app.launcher

/** How the usage breaker screen was left: turned off, kept on, or gone over the limit. */
enum class LockState {
    OFF,
    ON,
    OVERDRAW
}
