package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class HomeScreenWrapper {
    public final HomeScreenSet homeScreenSet;

    public HomeScreenWrapper(HomeScreenSet homeScreenSet) {
        this.homeScreenSet = homeScreenSet;
    }
}
