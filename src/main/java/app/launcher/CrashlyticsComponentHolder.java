package app.launcher;

// Component that holds Firebase Crashlytics
public final class CrashlyticsComponentHolder {

    public final CrashReportingCore crashlytics;

    public CrashlyticsComponentHolder(
            CrashReportingCore crashlytics
    ) {
        this.crashlytics = crashlytics;
    }

    public static CrashlyticsComponentHolder getInstance() {
        final CrashlyticsComponentHolder instance =
                (CrashlyticsComponentHolder) Payload.current()
                        .getComponent(
                                CrashlyticsComponentHolder.class
                        );
        if (instance == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present."
            );
        }
        return instance;
    }
}
