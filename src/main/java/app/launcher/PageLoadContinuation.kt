package app.launcher

private suspend fun PageLoadContinuation(screen: LauncherScreen, category: CategoryItem) {
    val context = category.context
    val pack = screen.repository.resolvePack(context)
    if (pack != null) {
        screen.onBackPressed()

        screen.iconLoader.resetCustomIcon(
            screen.iconPack,
            KeyPair(pack, null),
            false,
        )
    } else screen.toolbarHandler.kindEleven(UiActionLambda(9, category))
}
