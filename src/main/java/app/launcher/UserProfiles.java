package app.launcher;

import android.content.pm.PackageManager;

/** The device's user profiles as the item store reads them: the package manager that badges their labels. */
public final class UserProfiles {
    public final PackageManager packageManager;

    public UserProfiles(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
