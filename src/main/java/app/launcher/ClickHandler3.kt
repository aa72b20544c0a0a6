package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * The wallpaper collection's back handling and its "more wallpapers" tile; [kind] 0 collapses the
 * expanded categories, 1 closes the wallpaper shown full screen, 2 offers the wallpaper pickers of
 * other apps.
 */
class ClickHandler3(private val activity: WallpaperCollectionActivity, private val kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> for (key in ArrayList(activity.adapter.selectedIds)) {
                activity.adapter.setSelected(key as String, false)
            }
            1 -> activity.collapseWallpaper()
            else -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SET_WALLPAPER),
                    activity.getText(R.string.wallpaper_collection_external_wallpapers),
                )
            )
        }
        return Unit
    }
}
