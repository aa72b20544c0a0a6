package app.launcher;

import android.location.Address;

/** A fixed weather location: the geocoded address when there is one, and the name it was picked by. */
public final class WeatherLocation {
    public final Address address;
    public final String name;

    public WeatherLocation(Address address, String name) {
        this.address = address;
        this.name = name;
    }

    public final String getDisplayName() {
        if (address != null) {
            String locality = address.getLocality();
            if (locality != null) {
                return locality;
            }
        }
        return name;
    }
}
