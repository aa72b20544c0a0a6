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

    /** Shows screen: home, search or the app drawer (the screens that need no item to open). */
    public final void addScreen(Screen screen) {
        switch (screen) {
            case HOME:
                this.screenController.switchToDefault();
                break;
            case SEARCH:
                this.screenController.openSearch();
                break;
            case ALL:
                Transition drawer = this.screenController.getLastAllAppsState();
                if (drawer != null) {
                    this.screenController.showAllApps(drawer);
                }
                break;
            default:
                break;
        }
    }
}
