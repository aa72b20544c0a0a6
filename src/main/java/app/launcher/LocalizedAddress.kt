package app.launcher

/** Coordinates to resolve into an address. */
data class LocalizedAddress(val latitude: Double, val longitude: Double)
