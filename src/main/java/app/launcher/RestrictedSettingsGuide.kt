package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Before the usage access screen opens: on Android 13 and later a launcher that did not come from the Play Store
 * finds its access switch locked behind "restricted settings", so the dialog that explains how to allow them
 * (ActionHandler2 kind 6, with its help article) is shown first. Whether to go on to the screen.
 */
object RestrictedSettingsGuide {
    private const val PLAY_STORE = "com.android.vending"

    suspend fun awaitEmailDelivery(context: Context, navigator: ActionJobQueue, settings: SettingsStore): Any {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || installedFromPlayStore(context)) {
            return true
        }
        val answer = Objects2.postAndAwait(navigator, ActionHandler2(6))
        return answer != Decision.NEGATIVE
    }

    private fun installedFromPlayStore(context: Context): Boolean = try {
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName == PLAY_STORE
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
