package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

/** Routes deep links and intents to the home screen's pages. */
public final class HomeRouter {
    public final UserProfileManager userProfileManager;
    public final Database database;
    public final ActionJobQueue actionJobQueue;
    public final Context context;
    public final AlertTimeSource alertTimeSource;
    public final Body body;
    public final EmptyMarker emptyMarker;
    public final ManagedProfileController managedProfileController;
    public final IoDispatcher2 ioDispatcher;

    public HomeRouter(
            UserProfileManager userProfileManager,
            Database database,
            ActionJobQueue actionJobQueue,
            Context context,
            AlertTimeSource alertTimeSource,
            Body body,
            EmptyMarker emptyMarker,
            ManagedProfileController managedProfileController,
            IoDispatcher2 ioDispatcher) {
        this.userProfileManager = userProfileManager;
        this.database = database;
        this.actionJobQueue = actionJobQueue;
        this.context = context;
        this.alertTimeSource = alertTimeSource;
        this.body = body;
        this.emptyMarker = emptyMarker;
        this.managedProfileController = managedProfileController;
        this.ioDispatcher = ioDispatcher;
    }
}
