/*
 * Holds a shared UserManager reference and a flag, computed once at class load, that is true when
 * the device runs an API level below 24.
 */
package app.launcher;

import android.os.Build;
import android.os.UserManager;

public abstract class UserManagerHelper {

    public static UserManager userManager;
    public static volatile boolean requiresLegacyPath = !isNougatOrNewer();

    public static boolean isNougatOrNewer() {
        int sdkVersion = Build.VERSION.SDK_INT;
        int APIVERSION_FOR_NOUGAT = 24;
        return sdkVersion >= APIVERSION_FOR_NOUGAT;
    }
}
