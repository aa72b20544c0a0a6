package app.launcher

suspend fun scrollToTopTask(gestureController: HomeGestureController) {
    (gestureController.host as HomeViewState).events.emit(HomeAction.SCROLL_TO_TOP)
}
