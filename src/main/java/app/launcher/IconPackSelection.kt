package app.launcher

/** A custom icon's new source and its value, as the custom icon resetter takes them. */
typealias IconPackSelection = KeyPair
