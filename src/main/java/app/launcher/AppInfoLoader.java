/*
 * Holds five services for loading app info across user profiles as public final fields, set once
 * by the constructor; the class declares no methods and reads none of them itself.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** Loads app info for profiles with the package manager. */
public final class AppInfoLoader implements WidgetHostDeps {
    public final UserProfileManager userProfileManager;
    public final DimensionsManager dimensionsManager;
    public final ErrorReporter errorReporter;
    public final PackageManager packageManager;
    public final Context context;

    /**
     * Each argument is stored unchanged, with no null check, so callers read exactly the instances
     * they passed in.
     */
    public AppInfoLoader(
            UserProfileManager userProfileManager,
            DimensionsManager dimensionsManager,
            ErrorReporter errorReporter,
            PackageManager packageManager,
            Context context) {
        this.userProfileManager = userProfileManager;
        this.dimensionsManager = dimensionsManager;
        this.errorReporter = errorReporter;
        this.packageManager = packageManager;
        this.context = context;
    }
}
