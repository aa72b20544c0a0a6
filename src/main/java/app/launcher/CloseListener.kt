package app.launcher

/** An entry of the icon pack list (IconPackStylesLoader): the pack's key and the label it is shown with. */
open class CloseListener(@JvmField val key: String, @JvmField val label: String)
