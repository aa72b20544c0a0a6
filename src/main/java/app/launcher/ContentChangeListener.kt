package app.launcher

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * The wallpaper collection's window insets (the list and the buttons keep clear of the navigation bar)
 * and the result of a wallpaper picked in another app (the collection closes once one was set).
 */
class ContentChangeListener(private val activity: WallpaperCollectionActivity) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {

    private var basePaddingBottom = -1
    private var baseFabMargin = -1

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val list = activity.recyclerView
        if (basePaddingBottom < 0) basePaddingBottom = list.paddingBottom
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, basePaddingBottom + bars.bottom)
        for (fab in listOf(activity.smallFab, activity.largeFab)) {
            val params = fab.layoutParams as ViewGroup.MarginLayoutParams
            if (baseFabMargin < 0) baseFabMargin = params.bottomMargin
            params.bottomMargin = baseFabMargin + bars.bottom
            fab.layoutParams = params
        }
        return insets
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
