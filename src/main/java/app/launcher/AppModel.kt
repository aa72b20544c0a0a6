package app.launcher

import android.content.Context

/** The application-wide model of the home screen (Koin single, ComponentFactory4 kind 7), made with the app's context. */
class AppModel(@JvmField val context: Context) : Tagged2
