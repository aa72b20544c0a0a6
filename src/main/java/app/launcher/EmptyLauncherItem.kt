package app.launcher

/** The placeholder item of a slot that shows nothing; collectors skip it when another value is there. */
object EmptyLauncherItem : LauncherItem(IconKey("", null), "")
