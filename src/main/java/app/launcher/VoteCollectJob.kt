package app.launcher

suspend fun collectVotes(source: BatchedNotificationSection) {
    source.loader.load()
}
