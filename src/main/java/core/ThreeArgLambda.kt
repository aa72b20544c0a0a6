package core

import android.content.res.ColorStateList
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.ui.HomeActivity

/** A callback of the home activity with three captures; kind 14 colors the large button from the theme colors. */
class ThreeArgLambda(
    private val themeColors: ThemeColors,
    private val fab: FloatingActionButton,
    private val activity: HomeActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            14 -> {
                val colors = value as IntArray
                fab.backgroundTintList = ColorStateList.valueOf(colors[0])
                fab.imageTintList = ColorStateList.valueOf(colors[1])
                fab.invalidate()
                activity.updateScrollViewClipBounds()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
