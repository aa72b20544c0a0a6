package b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    /** The package manager that answers for this context. */
    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    /** The installed package's info, or null when it is not installed. */
    public static android.content.pm.PackageInfo findPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The package's application info; matchUninstalled also finds packages kept with their data. */
    public static ApplicationInfo getPackageInfo(PackageManager packageManager, String packageName, boolean matchUninstalled)
            throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, matchUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0);
    }
}
