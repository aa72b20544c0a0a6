package app.launcher

/** The value picked in a preferences store, null when none is. */
data class SelectedValue(@JvmField val value: String?)
