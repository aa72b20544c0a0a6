package app.launcher

/** The holder of the LauncherApps service (its callback), as the item actions reach the service. */
typealias LauncherAppsHolder = LauncherAppsMonitor
