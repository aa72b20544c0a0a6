package app.launcher;

/** The list of icons a popup shows (Exchange.iconDisplayListProvider): the home controller and the settings it reads. */
public final class HomeCursor implements Cursor2 {
    public final HomeController homeController;
    public final Tagged settings;

    public HomeCursor(HomeController homeController, Tagged settings) {
        this.homeController = homeController;
        this.settings = settings;
    }
}
