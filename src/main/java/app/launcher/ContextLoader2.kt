package app.launcher

import android.content.Context

/**
 * Coroutine function: Delegates loading for the given context to the loader.
 */
suspend fun loadWeatherIcon(context: Context, loader: WeatherWidget) =
    loader.loadIcon(context, false)
