package app.launcher

internal suspend fun IconPackLoader.awaitPackCallback() {
    packCallback.hasPermission()
}
