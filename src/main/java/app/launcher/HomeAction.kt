package app.launcher

/** What the home screen is asked to do (HomeActivity's event flow; LauncherActionContinuation runs them by ordinal). */
enum class HomeAction {
    CLOSE_APP_DRAWER,
    SCROLL_TO_TOP,
    OPEN_APP_DRAWER,
    EXIT_EDIT_MODE,
    DROP_DRAGGED_ITEM,
    DISALLOW_INTERCEPT_TOUCH,
    ALLOW_INTERCEPT_TOUCH,
    HIDE_OVERLAY,
    SHOW_OVERLAY,
    OPEN_SEARCH,
    SHOW_OPTIONS_PANEL,
}
