/*
 * Holds five collaborators, each set once by the constructor and exposed as a public final field;
 * the class has no behavior of its own.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppOpener {
    public final UserProfileManager widgetStore;
    public final LauncherBridge resolver;
    public final Defaults previewCache;
    public final PackageManager packageManager;
    public final Context context;

    /**
     * Arguments land in the fields by position, not by name: userProfileManager goes to
     * widgetStore, resultLoader to resolver and resultListener to previewCache.
     */
    public AppOpener(UserProfileManager userProfileManager, LauncherBridge resultLoader, Defaults resultListener, PackageManager packageManager, Context context) {
        this.widgetStore = userProfileManager;
        this.resolver = resultLoader;
        this.previewCache = resultListener;
        this.packageManager = packageManager;
        this.context = context;
    }
}
