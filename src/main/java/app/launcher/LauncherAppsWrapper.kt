package app.launcher

/** The purchase verification state holder (LauncherAppsWrapperImpl). */
interface LauncherAppsWrapper
