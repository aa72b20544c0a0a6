package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class Monitor {
    public final AppEnvironment appEnvironment;
    public final PhoneUsageSummary homeRouter;
    public final GestureDetector2 gestureDetector2;

    public Monitor(AppEnvironment appEnvironment, PhoneUsageSummary homeRouter, GestureDetector2 gestureDetector2) {
        this.appEnvironment = appEnvironment;
        this.homeRouter = homeRouter;
        this.gestureDetector2 = gestureDetector2;
    }
}
