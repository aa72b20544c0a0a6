package app.launcher;

/**
 * Crashlytics' public face as the analytics settings use it: the user id and whether collection is on.
 * Both are kept on the device with the core; nothing is sent.
 */
public final class Crashlytics {
    private static Crashlytics instance;

    public final CrashReportingCore core;
    public volatile String userId;
    public volatile boolean collectionEnabled;

    public Crashlytics(CrashReportingCore core) {
        this.core = core;
    }

    public static synchronized Crashlytics getInstance() {
        if (instance == null) {
            instance = new Crashlytics(CrashlyticsComponentHolder.getInstance().crashlytics);
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** Turns the collection on or off, as the analytics preference says. */
    public void configureFirebase(boolean enabled) {
        collectionEnabled = enabled;
    }
}
