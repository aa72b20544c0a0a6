package b;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    /** The package manager that answers for this context. */
    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }
}
