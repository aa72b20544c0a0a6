/*
 * Starts an activity from a context and, when a view is given, animates the activity growing out
 * of that view. It records the view's screen rectangle as the intent's source bounds. Not-found
 * and security failures are rethrown as ActivityLaunchFailedException. startActivity and start do
 * the same as launch.
 */
package app.launcher

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import dralalio.launcher.util.exception.ActivityLaunchFailedException

/** Starts activities from the launcher, growing them out of the view that was tapped. */
object IntentLauncher {
    private const val EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key"
    private const val EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args"

    @JvmStatic
    fun launch(cls: Intent, activity: Context, source: View?) {
        if (activity !is Activity) {
            // The platform requires a new task when starting an activity from a context that is
            // not an Activity.
            cls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        var options: Bundle? = null
        if (source != null) {
            val location = IntArray(2)
            source.getLocationOnScreen(location)
            // A view at (100, 300) of size 80×80 gives bounds (100, 300, 180, 380).
            cls.sourceBounds = Rect(
                location[0], location[1],
                location[0] + source.width, location[1] + source.height,
            )
            // Offsets are relative to the view, so the animation starts from its full area.
            options = ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.width, source.height).toBundle()
        }
        try {
            activity.startActivity(cls, options)
        } catch (e: ActivityNotFoundException) {
            throw ActivityLaunchFailedException(e)
        } catch (e: SecurityException) {
            throw ActivityLaunchFailedException(e)
        }
    }

    @JvmStatic
    fun startActivity(intent: Intent, context: Context, view: View?) = launch(intent, context, view)

    @JvmStatic
    fun start(intent: Intent, context: Context, view: View?) = launch(intent, context, view)

    /** Asks the system settings screen to scroll to and highlight the setting with this key. */
    @JvmStatic
    fun putExtra(intent: Intent, key: String): Intent {
        val args = Bundle()
        args.putString(EXTRA_FRAGMENT_ARG_KEY, key)
        // The key is put both on the intent itself and inside the bundle under the args key.
        return intent.putExtra(EXTRA_FRAGMENT_ARG_KEY, key).putExtra(EXTRA_SHOW_FRAGMENT_ARGS, args)
    }

    @JvmStatic
    fun wrapDrawable(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)
}
