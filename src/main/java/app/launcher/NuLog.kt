package app.launcher

/** The icon code's logger, handed to the icon shape controller. */
interface NuLog
