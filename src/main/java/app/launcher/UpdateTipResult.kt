package app.launcher

/** How an in-app update prompt ended. */
enum class UpdateTipResult {
    ACCEPT_UPDATE,
    DISMISS_UPDATE,
    FAILED_UPDATE
}
