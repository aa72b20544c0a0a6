package app.launcher

import android.app.WallpaperManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import org.koin.java.KoinJavaComponent

/** Makes one of the wallpaper collection's lazily created helpers; [kind] picks which. */
class ActivityCallback(private val activity: WallpaperCollectionActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The HTTP client that fetches the wallpaper manifest
        1 -> (KoinJavaComponent.get<AppContextHolder>(AppContextHolder::class.java) as ConnectivityHolder).httpClient
        // Where loading errors are reported
        2 -> KoinJavaComponent.get<ActionErrorSink>(ActionErrorSink::class.java)
        // What sets the chosen wallpaper
        else -> WallpaperManager.getInstance(activity)
    }
}
