package app.launcher

private suspend fun FetchCoroutine(loader: AppOptionsBuilder, request: IconTarget) {
    val presenter = loader.presenter
    val screen = loader.dispatcher
    val pageState = loader.pageState
    presenter.loadState(request, screen, pageState)
}
