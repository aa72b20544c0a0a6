package app.launcher

/** The icon shape dialog's chosen shape, shared with its tiles (a DayHolder). */
typealias ColorSet = DayHolder

/** The shape chosen in the dialog. */
fun ColorSet.selectedIndex(): Int = counter
