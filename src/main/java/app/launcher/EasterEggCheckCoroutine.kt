package app.launcher

import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FabIconController.EasterEggCheckCoroutine(
    fab: FloatingActionButton,
    r: PendingTask,
    colors: ColorPalette,
    iconsOpacity: Float,
) {
    val animator = soundEffects ?: withContext(Dispatchers.IO) {
        AudioCache(blockingInstance.easterEggRevealSound)
    }
    soundEffects = animator

    val enabled = restrictions.get("disallow_arcade_game") != true

    val check = CacheFactory.awaitResult {
        FabFlipAnimation(
            fab,
            r,
            colors,
            iconsOpacity,
            context,
            commandHelper,
            permissionSnackbar,
            enabled,
            animator
        )
    } as Boolean

    if (check) {
        check(enabled)
        (store as StoreImpl).MinimumVersion.handle(ActionType.START_EASTER_EGG_2023)
    }
}
