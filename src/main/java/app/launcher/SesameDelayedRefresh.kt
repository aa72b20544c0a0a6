package app.launcher

import kotlinx.coroutines.delay

suspend fun LauncherSettings.sesameDelayedRefresh() {
    delay(300)
    setFontType(3)
    restartApp()
}
