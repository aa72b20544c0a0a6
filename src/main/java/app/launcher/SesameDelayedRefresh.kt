package app.launcher

import kotlinx.coroutines.delay

suspend fun FontManager.sesameDelayedRefresh() {
    delay(300)
    setFontType(3)
    restartApp()
}
