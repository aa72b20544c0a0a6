package app.launcher

suspend fun PackRequest.serviceCallTask() {
    loader.loadPackInfo(packageName, callback)
}
