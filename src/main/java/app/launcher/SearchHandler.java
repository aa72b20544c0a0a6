/*
 * Keeps a context, the item repository and the app settings together in final fields, set once in
 * the constructor; it does nothing with them itself.
 */
package app.launcher;

import android.content.Context;

/** Handles searches over the launcher's items with the app settings. */
public final class SearchHandler {
    public final Context context;
    public final LauncherItemRepository launcherItemRepository;
    public final AppSettings2 appSettings2;

    public SearchHandler(Context context, LauncherItemRepository launcherItemRepository, AppSettings2 appSettings2) {
        this.context = context;
        this.launcherItemRepository = launcherItemRepository;
        this.appSettings2 = appSettings2;
    }
}
