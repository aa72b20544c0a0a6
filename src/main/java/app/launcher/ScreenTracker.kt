package app.launcher

/** The home screen's navigation, as the item actions read the current screen from it. */
typealias ScreenTracker = ScreenController

/** The screen shown now (the same as [ScreenController.getCurrentRoute]). */
fun ScreenTracker.currentScreen(): Screen = getCurrentRoute()
