package app.launcher;

import android.content.Context;

/** What the container builds under this name: the services it is handed. */
public final class ActionsBundle implements TitleSource {
    public final ManagedProfileController managedProfileController;
    public final Context context;
    public final ScreenController screenController;
    public final AppComponent appComponent;

    public ActionsBundle(ManagedProfileController managedProfileController, Context context, ScreenController screenController, AppComponent appComponent) {
        this.managedProfileController = managedProfileController;
        this.context = context;
        this.screenController = screenController;
        this.appComponent = appComponent;
    }
}
