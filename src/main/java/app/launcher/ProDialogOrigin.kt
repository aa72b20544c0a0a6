package app.launcher

/** Where the Pro dialog was opened from (as the Pro screen's open events name them). */
enum class ProDialogOrigin {
    NONE,
    BOTTOM_HSI,
    SETTINGS,
    FEATURE_PREVIEW,
    DETAILS,
}
