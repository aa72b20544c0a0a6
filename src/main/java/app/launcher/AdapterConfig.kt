package app.launcher

/** How the horizontal tile row is laid out: [value] is the number of tiles it shows at once. */
class AdapterConfig(@JvmField val value: Int)
