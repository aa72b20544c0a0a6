package app.launcher

/** Whether the location access that a weather refresh needs is granted. */
enum class RefreshState {
    GRANTED,
    DENIED
}
