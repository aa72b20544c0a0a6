package app.launcher

import android.app.ActivityManager
import android.content.Context

/** The density that launcher icons are loaded at. */
class DisplayDensityProvider(private val context: Context) {
    fun iconDensity(): Int =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).launcherLargeIconDensity
}
