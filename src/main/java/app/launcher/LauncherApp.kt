package app.launcher

/** The launcher's application, as TooltipPopup's start-up constructor names it. */
typealias LauncherApp = dralalio.launcher.core.LauncherApplication
