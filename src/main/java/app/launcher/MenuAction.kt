/*
 * Starts the wallpaper app when a tile is clicked, falling back to its store listing when the
 * package manager gives no launch intent for it.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/** The wallpaper collection's KLWP tile ([kind] 2): opens KLWP, or its store page when it isn't installed. */
class MenuAction(private val kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val context = (argument as View).context
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, which selects the market intent.
        val launch = context.packageManager.getLaunchIntentForPackage(KLWP_PACKAGE)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$KLWP_PACKAGE"))
        // NEW_TASK lets the start succeed from the view's context even when that context is not an
        // activity.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(launch)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.log(e)
        }
        return Unit
    }

    private companion object {
        const val KLWP_PACKAGE = "org.kustom.wallpaper"
    }
}
