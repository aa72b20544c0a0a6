package core

import android.content.Context
import android.content.Intent
import android.view.View
import app.launcher.ActivityLauncher

/** Starts an activity from the home screen, animated from [view] when there is one. */
object ActivityStarter {
    @JvmStatic
    fun start(intent: Intent, context: Context, view: View?) = ActivityLauncher.launch(intent, context, view)
}
