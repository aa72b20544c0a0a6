package app.launcher

/**
 * The usage breaker card's "limit": opens the selection of the leisure apps the breaker watches (what the
 * breaker's pro-only button opens too), with the app list and details of [state].
 */
fun LauncherScope.limit(state: SessionState, screens: ScreenController) {
    screens.switchScreen(LeisureCategoryItem(state.label, state.value))
}
