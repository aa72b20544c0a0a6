package app.launcher;

import android.content.pm.LauncherApps;

/** What the item list builds an app item with: the item store and the system's LauncherApps. */
public class Folder {
    public final LauncherItemRepository context;
    public final LauncherApps columns;
    /** The same store and LauncherApps under the names ChangeTracker reads. */
    public final LauncherItemRepository id;
    public final LauncherApps type;

    public Folder(LauncherItemRepository context, LauncherApps columns) {
        this.context = context;
        this.columns = columns;
        this.id = context;
        this.type = columns;
    }
}
