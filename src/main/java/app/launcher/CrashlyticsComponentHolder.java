package app.launcher;

// Component that holds Firebase Crashlytics
public final class CrashlyticsComponentHolder {

    public final CrashReportingCore crashlytics;

    public CrashlyticsComponentHolder(
            CrashReportingCore crashlytics
    ) {
        this.crashlytics = crashlytics;
    }

    private static CrashlyticsComponentHolder component;

    // Reports stay on the device, so the component is made here on first use instead of by Firebase.
    public static synchronized CrashlyticsComponentHolder getInstance() {
        if (component == null) {
            component = new CrashlyticsComponentHolder(new CrashReportingCore(System.currentTimeMillis(),
                    new CrashReportingCore.Workers(new TaskExecutor2("Crashlytics"))));
        }
        final CrashlyticsComponentHolder instance = component;
        if (instance == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present."
            );
        }
        return instance;
    }
}
