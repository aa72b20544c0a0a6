package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View

/** Starts this intent from [view]'s bounds; the work is [IntentLauncher]'s. */
fun Intent.launch(context: Context, view: View?) = IntentLauncher.launch(this, context, view)
