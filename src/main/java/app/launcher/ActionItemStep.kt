package app.launcher

/** A launch asked from an action item. */
object ActionItemStep : LaunchSource
