package app.launcher

private suspend fun observePackageChange(observerHolder: AppOptionsBuilder) {
    observerHolder.iconPack.handleAction(observerHolder.appPack)
}
