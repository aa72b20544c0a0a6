/*
 * Bundles nine dependencies, handed over at construction, into final public fields so the
 * phone-usage summary receives them as one object. It does no work of its own and keeps no mutable
 * state, so it can be passed around freely once built.
 */
package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

/** The phone-usage summary's dependencies: profiles, database, job queue and the usage sources it reads. */
public final class PhoneUsageSummary {
    public final UserProfileManager userProfileManager;
    public final Database database;
    public final ActionJobQueue actionJobQueue;
    public final Context context;
    public final AlertTimeSource alertTimeSource;
    public final Body body;
    public final EmptyMarker emptyMarker;
    public final ManagedProfileController managedProfileController;
    public final IoDispatcher2 ioDispatcher2;

    /**
     * Each argument is stored as given in the field of the same name and type; nothing is checked
     * for null, so a missing dependency only shows up where a user of this object reads that
     * field.
     */
    public PhoneUsageSummary(
            UserProfileManager userProfileManager,
            Database database,
            ActionJobQueue actionJobQueue,
            Context context,
            AlertTimeSource alertTimeSource,
            Body body,
            EmptyMarker emptyMarker,
            ManagedProfileController managedProfileController,
            IoDispatcher2 ioDispatcher2) {
        this.userProfileManager = userProfileManager;
        this.database = database;
        this.actionJobQueue = actionJobQueue;
        this.context = context;
        this.alertTimeSource = alertTimeSource;
        this.body = body;
        this.emptyMarker = emptyMarker;
        this.managedProfileController = managedProfileController;
        this.ioDispatcher2 = ioDispatcher2;
    }
}
