package app.launcher

/** Where the weather location search puts the place it found; null while none was found. */
class LocationHolder {
    var location: LocationData? = null
}
