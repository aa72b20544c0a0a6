/*
 * Reads android.os.Build fields to classify the running device and name it. It checks whether the
 * device is "jagar", whether the manufacturer contains some text, and whether the device looks
 * like an emulator, and it builds a display name from manufacturer and model. The static methods
 * keep no state and read Build again on each call. isSupportedDevice and isDaylightDevice both
 * resolve to isJagarDevice.
 */
package app.launcher;

import android.os.Build;

import java.util.Locale;

public final class DeviceChecks {
    /**
     * Exact match on the Build.DEVICE code name, so a device whose code name only contains "jagar"
     * does not count.
     */
    public static boolean isJagarDevice() {
        return Objects2.equal(Build.DEVICE, "jagar");
    }

    /** The Daylight tablet (device "jagar"), which gets the daylight first start and its own share targets. */
    public static boolean isDaylightDevice() {
        return isJagarDevice();
    }

    /** Devices whose preinstalled share targets the first start sets up: the Daylight tablet. */
    public static boolean isSupportedDevice() {
        return isDaylightDevice();
    }

    public static boolean isManufacturer(String str) {
        return TextUtils2.containsText(Build.MANUFACTURER, str, true);
    }

    /**
     * True when brand and device both start with "generic", or when any one of the hardware,
     * model, manufacturer or product markers that follow appears in its field.
     */
    public static boolean isEmulator() {
        String str = Build.HARDWARE;
        String str2 = Build.MODEL;
        String str3 = Build.PRODUCT;
        return (StringUtils.startsWith(Build.BRAND, "generic", false) && StringUtils.startsWith(Build.DEVICE, "generic", false)) || TextUtils2.containsText(str, "goldfish", false) || TextUtils2.containsText(str, "ranchu", false) || TextUtils2.containsText(str2, "google_sdk", false) || TextUtils2.containsText(str2, "Emulator", false) || TextUtils2.containsText(str2, "Android SDK built for x86", false) || TextUtils2.containsText(Build.MANUFACTURER, "Genymotion", false) || TextUtils2.containsText(str3, "sdk", false) || TextUtils2.containsText(str3, "vbox86p", false) || TextUtils2.containsText(str3, "emulator", false) || TextUtils2.containsText(str3, "simulator", false);
    }

    /**
     * Only a lowercase first character is changed, using the root locale so the result does not
     * depend on the user's language; an empty manufacturer is returned as it is.
     */
    public static String getCapitalizedManufacturer() {
        String str = Build.MANUFACTURER;
        if (str.length() > 0) {
            char charAt = str.charAt(0);
            StringBuilder sb = new StringBuilder();
            sb.append(Character.isLowerCase(charAt) ? Capitalizer.upperCase(charAt, Locale.ROOT) : String.valueOf(charAt));
            String substring = str.substring(1);
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }

    /** The device as a report names it: its manufacturer and model ("Google Pixel 8"). */
    public static String deviceName() {
        String manufacturer = getCapitalizedManufacturer();
        String model = Build.MODEL;
        // The prefix test ignores case and stops the name from repeating the manufacturer:
        // manufacturer "google" with model "Pixel 8" gives "Google Pixel 8", while model "Google
        // Pixel" is returned alone.
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
