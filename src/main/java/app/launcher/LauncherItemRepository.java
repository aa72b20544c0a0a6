package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/** What every launcher item is built with (bound under {@code ItemStore} in the container). */
public final class LauncherItemRepository {
    public final Context context;
    public final Builder2 iconCache;
    public final EmptyMarker13 labelSource;
    public final Database database;
    public final IconSource iconSource;
    public final Mailer mailer;
    public final AppSettings iconLoader;
    public final UserProfileManager persistedIdSource;
    /** The same manager under the name other callers read. */
    public final UserProfileManager profileManager;
    /** The package manager that badges the labels of work profile items. */
    public final UserProfiles userProfiles;
    /** The key of the launcher's own items: its package and the launcher's user. */
    public final IconKey itemScope;

    public LauncherItemRepository(Context context, Builder2 iconCache, EmptyMarker13 labelSource, Database database,
            IconSource iconSource, Mailer mailer, AppSettings iconLoader, UserProfileManager persistedIdSource) {
        this.context = context;
        this.iconCache = iconCache;
        this.labelSource = labelSource;
        this.database = database;
        this.iconSource = iconSource;
        this.mailer = mailer;
        this.iconLoader = iconLoader;
        this.persistedIdSource = persistedIdSource;
        this.profileManager = persistedIdSource;
        this.userProfiles = new UserProfiles(context.getPackageManager());
        this.itemScope = new IconKey("dralalio.launcher.item_info", persistedIdSource.getMyUserHandle());
    }
}
