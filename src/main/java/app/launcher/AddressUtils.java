package app.launcher;

import android.location.Address;

public final class AddressUtils {
    private AddressUtils() {
    }

    // the place name shown for a weather location: the most local part the geocoder filled in
    public static String formatAddress(Address address) {
        String[] parts = {address.getLocality(), address.getSubAdminArea(), address.getAdminArea(), address.getFeatureName(), address.getCountryName()};
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                return part;
            }
        }
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }
}
