/*
 * Runs the floating action button's fling animation and, if it reports success while the game is
 * allowed, dispatches the easter egg start action.
 */
package app.launcher

import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun FabIconController.EasterEggCheckCoroutine(
    fab: FloatingActionButton,
    r: PendingTask,
    colors: ColorPalette,
    iconsOpacity: Float,
) {
    // Builds SoundEffects on the IO dispatcher only when none is cached yet, and later calls reuse
    // the stored one.
    val animator = subscription ?: withContext(Dispatchers.IO) {
        SoundEffects(context)
    }
    subscription = animator

    // Only an explicit true for this key disables the game.
    val enabled = iconSource.getBoolean("disallow_arcade_game") != true

    val check = coroutineScope(
        fabFlingAnimation(
            fab,
            r,
            colors,
            iconsOpacity,
            flagHolder as PrefsProvider,
            commandHelper,
            preferences,
            enabled,
            animator
        )
    )

    if (check) {
        // Throws IllegalStateException if the animation succeeded while the game is disabled, so
        // the dispatch only runs when enabled.
        check(enabled)
        (store as ActivityLauncher2).minVersion.dispatch(ActionType.START_EASTER_EGG_2023)
    }
}
