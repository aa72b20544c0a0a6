package core

/** The state of the display the home screen is on: the built-in display allows hiding the status bar, others do not. */
class DisplayState(@JvmField val displayId: Int, @JvmField val allowsHiding: Boolean)
