package app.launcher;

/** WorkManager's logger (androidx.work.Logger) under the names the WorkManager copies call. */
public final class Logger {
    public final androidx.work.Logger delegate;

    public Logger(androidx.work.Logger delegate) {
        this.delegate = delegate;
    }

    /** WorkManager's tag for a component: "WM-" + name, cut to the length Android accepts. */
    public static String truncateLabel(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }

    public static Logger getSharedInstance() {
        return new Logger(androidx.work.Logger.get());
    }
}
