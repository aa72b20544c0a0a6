/*
 * Handles the two buttons over a wallpaper shown full screen. Kind 0 collapses the view; any other
 * kind writes the shown bitmap as the system wallpaper and closes the activity once the write
 * returns.
 */
package app.launcher

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The buttons over a wallpaper shown full screen: [kind] 0 closes it, 1 sets it as the wallpaper. */
class ClickListener2(private val activity: WallpaperCollectionActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.collapseWallpaper()
            else -> {
                // Nothing happens unless the expanded view currently shows a BitmapDrawable.
                val bitmap = (activity.expandedWallpaperView.drawable as? BitmapDrawable)?.bitmap ?: return
                // The activity's flag keeps repeated taps from starting a second write while one
                // is running.
                if (activity.isSettingWallpaper) return
                activity.isSettingWallpaper = true
                activity.lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            (activity.dispatcherLazy as WallpaperManager).setBitmap(bitmap)
                        }
                        activity.finish()
                    } finally {
                        // Cleared in finally, so the button works again even after setBitmap
                        // throws or the coroutine is cancelled.
                        activity.isSettingWallpaper = false
                    }
                }
            }
        }
    }
}
