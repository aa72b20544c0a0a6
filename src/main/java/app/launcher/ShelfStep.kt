package app.launcher

/** A launch asked from a shelf of items; the kind says which shelf (14: the suggestions). */
class ShelfStep(@JvmField val kind: Int) : LaunchSource
