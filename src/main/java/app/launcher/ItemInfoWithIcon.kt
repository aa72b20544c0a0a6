package app.launcher

/** The item a popup is shown for, under the name the notification card uses. */
typealias ItemInfoWithIcon = IconTarget
