package app.launcher

import android.location.Address

/** The coordinates asked for and the first address the geocoder found for them, if any. */
data class GeocodeResult(val location: LocalizedAddress, val address: Address?)
