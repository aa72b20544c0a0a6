package app.launcher

/** A launch asked from the host of a pop-up folder. */
object FolderStep : LaunchSource
