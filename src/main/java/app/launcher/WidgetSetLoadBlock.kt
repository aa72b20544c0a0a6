package app.launcher

/** The widgets of the app list's item repository, read for [loadWidgetSet] off the main thread. */
fun loadWidgetSetBlock(cache: AppList): Set<WeatherWidget> =
    cache.repository.getItems().filterIsInstance<WeatherWidget>().toSet()
