/*
 * Connects the home activity to a collected flow and offers static launch helpers. run() casts the
 * activity's launcher to ActivityLauncher2 and collects its minVersion with a
 * LauncherActionContinuation built from the activity, the value 4 and the view model. All three
 * companion functions pass their arguments unchanged to IntentLauncher.launch.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.ui.HomeActivity

class ActivityLauncher(
    private val activity: HomeActivity,
    private val dataProvider: HomeScrollViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException if the launcher is any other type.
        val minVersion = (activity.launcher as ActivityLauncher2).minVersion
        val block = LauncherActionContinuation(activity, 4, dataProvider)
        // Collecting never completes normally
        minVersion.collect(block)
    }

    companion object {
        /** Starts [intent] from [view]'s bounds; the work is [IntentLauncher]'s. */
        @JvmStatic
        fun launch(intent: Intent, context: Context, view: View?) = IntentLauncher.launch(intent, context, view)

        @JvmStatic
        fun startActivity(intent: Intent, context: Context, view: View?) = IntentLauncher.launch(intent, context, view)

        /** Throws ActivityLaunchFailedException when nothing can handle [intent]. */
        @JvmStatic
        fun startActivityOrThrow(intent: Intent, context: Context, view: View?) =
            IntentLauncher.launch(intent, context, view)
    }
}
