/*
 * Applies a font event after a 300 ms pause. A type change is saved and restarts the app. An added
 * file becomes the custom font only when pro is unlocked and it loads. A reset calls the
 * launcher's aquireLock.
 */
package app.launcher

import kotlinx.coroutines.delay

class FontChangeCoroutine(
    private val event: FontEvent,
    private val fontManager: FontManager,
    private val scope: Launcher
) {
    suspend operator fun invoke() {
        delay(300)

        when (val action = event) {
            is FontTypeChanged -> {
                val currentType = fontManager.getFontType()
                // The type is already set, so return without a restart.
                if (currentType == action.fontType) return
                fontManager.setFontType(action.fontType)
                // Only types 0 and 2 send the change notice, but the restart below runs for every
                // new type.
                if (action.fontType == 0 || action.fontType == 2) {
                    fontManager.messenger.notifyChange("font_changed")
                }
                fontManager.restartApp()
            }
            is FontFileAdded -> {
                val file = action.file
                val tf = fontManager.loadTypeface(file)
                if (fontManager.licensing.getState().isProUnlocked && tf != null) {
                    fontManager.setCustomFont(file, tf)
                } else {
                    // The font could not be applied, so fall back on the host
                    val manager = scope.fontManager
                    runOnHost(scope.host) {
                        manager.setFontType(0)
                        manager.restartApp()
                    }
                }
            }
            is FontReset -> scope.aquireLock()
        }
    }
}
