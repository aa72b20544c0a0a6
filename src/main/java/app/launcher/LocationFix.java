/*
 * A value type for a coordinate pair stored as floats, with equality and hashing over both fields.
 */
package app.launcher;

import android.location.Location;

/** A place for the weather: latitude and longitude in degrees. */
public final class LocationFix {
    public final float latitude;
    public final float longitude;

    public LocationFix(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Narrows the platform Location's double coordinates to float, so precision beyond roughly
     * seven significant digits is lost.
     */
    public LocationFix(Location location) {
        this((float) location.getLatitude(), (float) location.getLongitude());
    }

    @Override
    public final boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return o instanceof LocationFix && Float.compare(((LocationFix) o).latitude, latitude) == 0
                && Float.compare(((LocationFix) o).longitude, longitude) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(latitude) * 31 + Float.hashCode(longitude);
    }

    @Override
    public final String toString() {
        return "LocationFix(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
