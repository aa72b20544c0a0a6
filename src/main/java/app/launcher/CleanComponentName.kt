package app.launcher

/** An activity's package and class, without its user. */
typealias CleanComponentName = android.content.ComponentName
