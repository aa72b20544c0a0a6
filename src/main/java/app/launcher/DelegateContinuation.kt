package app.launcher

suspend fun delegate(screen: LookScreen) {
    screen.resourceSource.registerCallback(screen.keyResolver)
}
