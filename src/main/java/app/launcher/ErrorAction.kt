package app.launcher

import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The button of the wallpaper collection's error card ([kind] 10): without a connection it opens the
 * network settings, otherwise it loads the collection again.
 */
class ErrorAction(
    private val activity: WallpaperCollectionActivity,
    private val kind: Int,
    @JvmField val error: ServerConnectionException,
) : Runnable {
    /** The error card that offers this action: its icon, what went wrong and the button's text. */
    fun card(): ServerResult {
        val offline = error is ServerUnreachableException
        return ServerResult(
            R.drawable.ic_ip_act_alert,
            if (offline) R.string.error_no_network_description else R.string.error_no_server_connection,
            if (offline) R.string.button_change_settings else 0,
            this,
        )
    }

    override fun run() {
        if (error is ServerUnreachableException) {
            (KoinJavaComponent.get<AppContextHolder>(AppContextHolder::class.java) as ConnectivityHolder).openNetworkSettings()
        } else {
            activity.lifecycleScope.launch { activity.loadCollection() }
        }
    }
}

/** Reports [error] to [sink] without an action name. */
fun reportError(sink: ActionErrorSink, error: Exception) {
    sink.handle(error, null)
}
