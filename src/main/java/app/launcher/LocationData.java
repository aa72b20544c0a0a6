package app.launcher;

import android.location.Address;

import java.util.Objects;

/** A weather location with the address it was geocoded to, when there is one. */
public final class LocationData {
    public final LocationFix location;
    public final Address address;

    public LocationData(LocationFix location, Address address) {
        this.location = location;
        this.address = address;
    }

    // the address's place name, or the coordinates where it was not geocoded
    public final String getDisplayName() {
        return address != null ? AddressUtils.formatAddress(address) : location.latitude + ", " + location.longitude;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof LocationData && location.equals(((LocationData) o).location)
                && Objects.equals(address, ((LocationData) o).address);
    }

    @Override
    public final int hashCode() {
        return location.hashCode() * 31 + Objects.hashCode(address);
    }

    @Override
    public final String toString() {
        return "LocationData(location=" + location + ", address=" + address + ")";
    }
}
