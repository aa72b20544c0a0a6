package app.launcher

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads an icon through the given loader
fun saveEventContinuation(
    loader: IconPackLoader,
    screen: ScreenController,
    target: IconTarget,
    first: String,
    second: String,
    flags: AtAGlanceModel,
): suspend CoroutineScope.() -> Unit = {
    loader.loadIcon(screen, target, first, second, flags)
}
