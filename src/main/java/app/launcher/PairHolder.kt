package app.launcher

/** Holds the row pair that a popup entry's action is bound to. */
class PairHolder(@JvmField val pair: Any?)
